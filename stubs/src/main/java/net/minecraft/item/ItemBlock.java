// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock: only what the s2 mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	public final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}
}
