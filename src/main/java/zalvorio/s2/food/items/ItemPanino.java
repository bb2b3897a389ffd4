/*
 * A food item with caller-supplied hunger values. Unlike the other food items, it does not
 * hard-code an icon path: the icon path is derived at icon-registration time from the name the
 * item reports, so renaming it also moves its expected texture.
 */
package zalvorio.s2.food.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemPanino extends ItemFood{

	public ItemPanino(int amount, float saturation, boolean isWolfFood) {
		super(amount, saturation, isWolfFood);
		this.func_77655_b("Panino");
		this.func_77637_a(CreativeTabs.field_78039_h);
		this.func_77625_d(64);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg){
		String name = this.func_77658_a();
		// The text after the first dot is kept. For example, "item.Panino" becomes "Panino",
		// giving the icon path "s2:Panino". If there is no dot, indexOf returns -1, so the
		// substring starts at 0 and the whole name is kept.
		name = name.substring(name.indexOf(".") + 1);
		this.field_77791_bV = iconReg.func_94245_a("s2:" + name);
    }

}
