/*
 * A food item whose hunger amount, saturation and wolf-food flag come from whoever constructs it,
 * plus a death-event handler that makes player-killed sheep drop extra pieces of this food. The
 * handler spawns foodRegister.CarneOvina rather than the instance that received the event. Extra
 * meat therefore drops only when some instance of this class is registered on an event bus, and
 * the item dropped depends on that static field, not on which instance handles the event.
 */
package zalvorio.s2.food.items;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import zalvorio.s2.food.foodRegister;

public class ItemCarneOvina extends ItemFood{
	
	public ItemCarneOvina(int amount, float saturation, boolean isWolfFood) {

		super(amount, saturation, isWolfFood);
		this.func_77655_b("food_carneovina");
		this.func_77637_a(CreativeTabs.field_78039_h);
		this.func_77625_d(64);
	}
	
	@SideOnly (Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg){
		
		this.field_77791_bV = iconReg.func_94245_a("s2:Food/carneovina");
		
	}
	@SubscribeEvent
	public void playerKilledSheep(LivingDeathEvent event){
		final World world = event.entity.field_70170_p;
		
		// Both checks must pass: a sheep killed by fire, a fall or a mob fails the player test and
		// drops nothing extra.
		if(event.entityLiving instanceof EntitySheep && event.source.func_76364_f() instanceof EntityPlayer){
			EntitySheep sheep = (EntitySheep) event.entity;
			
			// nextInt(3) returns 0, 1 or 2, so each qualifying kill drops 1 to 3 pieces in a
			// single stack.
			int value = 1 + world.field_73012_v.nextInt(3);
			
			ItemStack item = new ItemStack(foodRegister.CarneOvina, value);
			// The stack appears at the sheep's coordinates, raised by half a block on the vertical
			// axis.
			EntityItem entityitem = new EntityItem(world, sheep.field_70165_t, sheep.field_70163_u + 0.5, sheep.field_70161_v, item);
			
			entityitem.field_145804_b = 10;
			
			world.func_72838_d(entityitem);
			
		}
	}
}
