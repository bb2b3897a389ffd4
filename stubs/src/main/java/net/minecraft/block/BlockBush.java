// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockBush: a plant (tall grass, flowers, crops) that
// nothing collides with.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockBush extends Block
{
	public BlockBush()
	{
		super(Material.field_151585_k);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}
}
