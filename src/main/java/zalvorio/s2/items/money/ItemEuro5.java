/*
 * Defines a money item worth 5.00 in a vanilla creative tab, with stacks of up to 64. Its icon is
 * under s2:Money.
 */
package zalvorio.s2.items.money;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemEuro5 extends Item {
    public ItemEuro5() {
        this.func_77655_b("euro5");
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(64);
    }
    /**
     * Face value per item; 64 items come to 320.00.
     */
    public float valore() {
        return 5.00f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg) {
        // "item.euro5" with its prefix removed gives the icon "s2:Money/euro5".
        this.field_77791_bV = iconReg.func_94245_a("s2:Money/" + this.func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }
}
