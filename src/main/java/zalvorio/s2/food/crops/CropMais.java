/*
 * A corn item that is not a food (it extends Item, not ItemFood); the constructor gives it the
 * name string "crop_mais", and the client-only icon method binds it to the texture path
 * s2:Food/Mais/mais.
 */
package zalvorio.s2.food.crops;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

import zalvorio.s2.home;

public class CropMais extends Item{

	public CropMais() {	
		this.func_77655_b("crop_mais");
		this.func_77637_a(home.CT);
		this.func_77625_d(64);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconReg){
        this.field_77791_bV = iconReg.func_94245_a("s2:Food/Mais/mais");
    }
	
}
