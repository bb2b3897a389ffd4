// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockChest: only what the s2 mod calls (a type only).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockChest extends BlockContainer
{
	protected BlockChest(Material material)
	{
		super(material);
	}
}
