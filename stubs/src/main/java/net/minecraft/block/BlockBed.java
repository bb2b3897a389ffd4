// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockBed: only what the s2 mod calls (a type only;
// Block.getBedDirection reads the facing from the metadata).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBed extends Block
{
	public BlockBed()
	{
		super(Material.field_151580_n);
	}
}
