/*
 * An item that stacks to one and is listed in the mod's creative tab, with an icon resolved in the
 * s2 domain.
 */
package zalvorio.s2.Entity.Trattore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

import zalvorio.s2.home;

public class ItemSpargifertilizzante extends Item {

	public ItemSpargifertilizzante() {
		this.func_77655_b("Spargifertilizzante");
		this.func_77625_d(1);
		this.func_77637_a(home.CT);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg)
	{
		// Drops the text up to the first dot, so "item.Spargifertilizzante" becomes
		// "s2:Spargifertilizzante".
		this.field_77791_bV = iconReg.func_94245_a("s2:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
	}
	
}
