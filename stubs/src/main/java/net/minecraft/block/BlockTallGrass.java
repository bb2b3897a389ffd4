// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockTallGrass: tall grass drops nothing, except one
// time in eight one seed picked by weight from those added with MinecraftForge.addGrassSeed.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class BlockTallGrass extends BlockBush
{
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		int total = 0;
		for (int weight : MinecraftForge.grassSeeds.values()) total += weight;
		if (total == 0 || rand.nextInt(8) != 0) return null;
		int pick = rand.nextInt(total);
		for (Map.Entry<ItemStack, Integer> seed : MinecraftForge.grassSeeds.entrySet())
		{
			pick -= seed.getValue();
			if (pick < 0) return seed.getKey().func_77973_b();
		}
		return null;
	}
}
