/*
 * A tomato food item whose hunger amount, saturation and wolf-food flag are passed straight
 * through to ItemFood. It sets the name string "food_tomato" and, on the client only, the icon
 * path s2:Food/Tomato/food_tomato.
 */
package zalvorio.s2.food.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemTomato extends ItemFood{

	
	public ItemTomato(int amount, float saturation, boolean isWolfFood) {
		super(amount, saturation, isWolfFood);
		this.func_77655_b("food_tomato");
		this.func_77637_a(CreativeTabs.field_78039_h);
		this.func_77625_d(64);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg){
        this.field_77791_bV = iconReg.func_94245_a("s2:Food/Tomato/food_tomato");
    }

}
