/*
 * A single-item stack in creative tab home.CT that, when used on a block, places an EntityIrobot
 * one block above it.
 */
package zalvorio.s2.Entity.irobot;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import zalvorio.s2.home;

public class ItemIrobot extends Item{
	

	public ItemIrobot(){
		this.func_77655_b("Irobot");
		this.func_77625_d(1);
		this.func_77637_a(home.CT);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg)
	{
		// The icon name is "s2:" plus the part after the first dot, so a name like item.Irobot
		// gives s2:Irobot.
		this.field_77791_bV = iconReg.func_94245_a("s2:" + 
      	this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Exactly one of the two decrements runs, so each use costs one item whether or not
		// field_75098_d is set.
		if (!player.field_71075_bZ.field_75098_d)
		{
			stack.field_77994_a -= 1;
		}
		
		// The robot is created only where field_72995_K is false; the method returns true in every
		// case.
		if (!world.field_72995_K)
		{
			  EntityIrobot entityBasicIrobot = new EntityIrobot(world, x, y + 1, z);
			  world.func_72838_d(entityBasicIrobot);
		}
		
		if(player.field_71075_bZ.field_75098_d)
		{
			stack.field_77994_a -= 1;
		}
		
		return true;
	}

}
