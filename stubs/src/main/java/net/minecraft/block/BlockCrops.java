// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockCrops: only what the s2 mod needs (the wheat crop:
// metadata 0..7, grows one stage per world tick on farmland, drops wheat when ripe and seeds otherwise).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockCrops extends BlockBush
{
	public BlockCrops()
	{
		this.func_149675_a(true);
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int meta = world.func_72805_g(x, y, z);
		if (meta < 7 && world.func_147439_a(x, y - 1, z) == Blocks.field_150458_ak)
		{
			world.func_72921_c(x, y, z, meta + 1, 2);
		}
	}

	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return meta >= 7 ? Items.field_151015_O : Items.field_151014_N;
	}
}
