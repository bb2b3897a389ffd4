// Stand-in for Minecraft 1.7.10's net.minecraft.init.Blocks: only the vanilla blocks the s2 mod names, as plain
// blocks registered (with their ItemBlock) when this class loads.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks
{
	public static final Block field_150350_a = add("air", new Block(Material.field_151579_a), "air", false);
	public static final Block field_150349_c = add("grass", "grass");
	public static final Block field_150346_d = add("dirt", "dirt");
	public static final Block field_150347_e = add("cobblestone", "stonebrick");
	public static final Block field_150344_f = add("planks", "wood");
	public static final Block field_150354_m = add("sand", "sand");
	public static final Block field_150351_n = add("gravel", "gravel");
	public static final Block field_150364_r = add("log", "log");
	public static final Block field_150359_w = add("glass", "glass");
	/**
	 * Wool is one plain block here, with no colour variants or subtype item as in the game.
	 */
	public static final Block field_150325_L = add("wool", new Block(Material.field_151580_n), "cloth", true);
	public static final Block field_150327_N = add("yellow_flower", new BlockBush(), "flower1", true);
	public static final Block field_150329_H = add("tallgrass", new BlockTallGrass(), "tallgrass", true);
	public static final Block field_150333_U = add("stone_slab", "stoneSlab");
	public static final Block field_150336_V = add("brick_block", "brick");
	public static final Block field_150343_Z = add("obsidian", "obsidian");
	public static final Block field_150486_ae = add("chest", "chest");
	public static final Block field_150458_ak = add("farmland", "farmland");
	public static final Block field_150460_al = add("furnace", "furnace");
	public static final Block field_150464_aj = add("wheat", new BlockCrops(), "crops", false);
	public static final Block field_150431_aC = add("snow_layer", "snow");
	public static final Block field_150411_aY = add("iron_bars", "fenceIron");
	public static final Block field_150392_bi = add("waterlily", "waterlily");
	public static final Block field_150396_be = add("fence_gate", "fenceGate");
	public static final Block field_150376_bx = add("wooden_slab", "woodSlab");
	public static final Block field_150371_ca = add("quartz_block", "quartzBlock");
	public static final Block field_150402_ci = add("coal_block", "blockCoal");
	public static final Block field_150406_ce = add("stained_hardened_clay", "clayHardenedStained");
	public static final Block field_150409_cd = add("dropper", "dropper");
	public static final Block field_150438_bZ = add("hopper", "hopper");

	private static Block add(String name, String unlocalized)
	{
		// Each block from this overload is a plain Block sharing one material, without the game's
		// own block class, hardness, sound or behaviour, so a chest holds nothing and a furnace
		// does not smelt.
		return add(name, new Block(Material.field_151578_c), unlocalized, true);
	}

	private static Block add(String name, Block b, String unlocalized, boolean withItem)
	{
		b.func_149663_c(unlocalized);
		Block.register(name, b);
		if (withItem) Item.register(name, new ItemBlock(b));
		return b;
	}
}
