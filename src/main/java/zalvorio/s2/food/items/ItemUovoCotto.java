/*
 * A food item with hunger values supplied by its constructor's caller. It sets the name string
 * "food_uovocotto" and a client-only icon at s2:Food/egg_cooked, a path that does not follow its
 * name string.
 */
package zalvorio.s2.food.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemUovoCotto extends ItemFood{

	public ItemUovoCotto(int amount, float saturation, boolean isWolfFood) {

		super(amount, saturation, isWolfFood);
		this.func_77655_b("food_uovocotto");
		this.func_77637_a(CreativeTabs.field_78039_h);
		this.func_77625_d(64);

	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg){
        this.field_77791_bV = iconReg.func_94245_a("s2:Food/egg_cooked");
    }

}
