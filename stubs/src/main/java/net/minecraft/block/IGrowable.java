// Stand-in for Minecraft 1.7.10's net.minecraft.block.IGrowable: only what the s2 mod calls (bone meal on a plant).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.world.World;

public interface IGrowable
{
	// func_149851_a: can the plant still grow; func_149852_a: does this bone meal use succeed; func_149853_b: grow it.
	boolean func_149851_a(World world, int x, int y, int z, boolean isRemote);

	boolean func_149852_a(World world, Random rand, int x, int y, int z);

	void func_149853_b(World world, Random rand, int x, int y, int z);
}
