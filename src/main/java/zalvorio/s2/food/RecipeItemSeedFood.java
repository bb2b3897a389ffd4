package zalvorio.s2.food;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Base of the mod's seeds: used on the top face of the soil block with air above, it places the
 * crop at stage 0 and uses one seed.
 */
public class RecipeItemSeedFood extends Item
{
	private Block crop;
	private Block soil;
	
	public RecipeItemSeedFood(Block crop, Block soil)
	{
		this.crop = crop;
		this.soil = soil;
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if(side == 1 && world.func_147439_a(x, y, z) == soil && world.func_147437_c(x, y + 1, z))
		{
			world.func_147449_b(x, y + 1, z, crop);
			stack.field_77994_a--;
			return true;
		}
		return false;
	}
}
