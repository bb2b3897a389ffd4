/*
 * Defines a money item with face value 1.00 in a vanilla creative tab, stackable to 64. Its icon
 * lives under the Money folder of the s2 domain.
 */
package zalvorio.s2.items.money;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemEuro1 extends Item {
    public ItemEuro1() {
        this.func_77655_b("euro1");
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(64);
    }
    /**
     * Returns the fixed face value; a full stack of 64 is worth 64.00.
     */
    public float valore() {
        return 1.00f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg) {
        // "item.euro1" becomes the icon "s2:Money/euro1", so the texture name follows the string
        // set in the constructor.
        this.field_77791_bV = iconReg.func_94245_a("s2:Money/" + this.func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }
}
