/*
 * Defines a money item worth 500.00 in a vanilla creative tab, with stacks capped at 64. Its icon
 * lives under s2:Money.
 */
package zalvorio.s2.items.money;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemEuro500 extends Item {
    public ItemEuro500() {
        this.func_77655_b("euro500");
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(64);
    }
    /**
     * Highest fixed value among these items; a stack of 64 is 32000.00.
     */
    public float valore() {
        return 500.00f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg) {
        // The icon becomes "s2:Money/euro500" once the name's prefix is removed.
        this.field_77791_bV = iconReg.func_94245_a("s2:Money/" + this.func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }
}
