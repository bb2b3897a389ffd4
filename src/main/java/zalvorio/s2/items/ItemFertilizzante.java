/*
 * Defines a stackable item named "fertilizzante" that is placed in the creative tab given by
 * home.CT. On the client, its icon is looked up in the s2 texture domain using that same name.
 */
package zalvorio.s2.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

import zalvorio.s2.home;

public class ItemFertilizzante extends Item {
    /**
     * Sets the item's name and creative tab, and caps each stack at 64.
     */
    public ItemFertilizzante() {
        this.func_77655_b("fertilizzante");
        this.func_77637_a(home.CT);
        this.func_77625_d(64);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister aIconRegister) {
        // The unlocalized name comes back prefixed, e.g. "item.fertilizzante". Cutting after the
        // first dot gives the icon "s2:fertilizzante". A name with no dot stays whole, because
        // indexOf returns -1 and -1 + 1 is 0.
        this.field_77791_bV = aIconRegister.func_94245_a("s2:" +
                this.func_77658_a().substring(func_77658_a().indexOf(".") + 1));

    }


}
