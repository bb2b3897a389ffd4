/*
 * Defines a money item worth 0.20, stackable to 64, in a vanilla creative tab. Its icon sits in
 * the s2 Money folder.
 */
package zalvorio.s2.items.money;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemEuro20c extends Item {
    public ItemEuro20c() {
        this.func_77655_b("euro20c");
        this.func_77637_a(CreativeTabs.field_78026_f);
        this.func_77625_d(64);
    }
    /**
     * Float face value, stored as the nearest float to one fifth. A stack of 64 is about 12.80.
     */
    public float valore() {
        return 0.20f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg) {
        // The icon path becomes "s2:Money/euro20c".
        this.field_77791_bV = iconReg.func_94245_a("s2:Money/" + this.func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }
}
