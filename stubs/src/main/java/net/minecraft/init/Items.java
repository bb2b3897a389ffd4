// Stand-in for Minecraft 1.7.10's net.minecraft.init.Items: only the vanilla items the s2 mod names, as plain
// items registered when this class loads (stack limits as in the game: eggs 16, tools, armour and beds 1).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

public class Items
{
	/**
	 * The hoe, armour, bed, egg, seeds and dye are plain Items here, with no durability, subtypes
	 * or use action, unlike their own classes in the game.
	 */
	public static final Item field_151012_L = add("diamond_hoe", new Item(), "hoeDiamond", 1);
	public static final Item field_151014_N = add("wheat_seeds", "seeds");
	public static final Item field_151015_O = add("wheat", "wheat");
	public static final Item field_151024_Q = add("leather_helmet", new Item(), "helmetCloth", 1);
	public static final Item field_151025_P = add("bread", new ItemFood(5, 0.6F, false), "bread", 64);
	public static final Item field_151026_S = add("leather_leggings", new Item(), "leggingsCloth", 1);
	public static final Item field_151027_R = add("leather_chestplate", new Item(), "chestplateCloth", 1);
	public static final Item field_151042_j = add("iron_ingot", "ingotIron");
	public static final Item field_151043_k = add("gold_ingot", "ingotGold");
	public static final Item field_151044_h = add("coal", "coal");
	public static final Item field_151045_i = add("diamond", "diamond");
	public static final Item field_151055_y = add("stick", "stick");
	public static final Item field_151083_be = add("cooked_beef", new ItemFood(8, 0.8F, true), "beefCooked", 64);
	public static final Item field_151100_aR = add("dye", "dyePowder");
	public static final Item field_151102_aT = add("sugar", "sugar");
	public static final Item field_151104_aV = add("bed", new Item(), "bed", 1);
	public static final Item field_151110_aK = add("egg", new Item(), "egg", 16);
	public static final Item field_151137_ax = add("redstone", "redstone");
	public static final Item field_151145_ak = add("flint", "flint");
	public static final Item field_151157_am = add("cooked_porkchop", new ItemFood(8, 0.8F, true), "porkchopCooked", 64);
	public static final Item field_151159_an = add("painting", "painting");
	public static final Item field_151160_bD = add("item_frame", "frame");

	private static Item add(String name, String unlocalized)
	{
		return add(name, new Item(), unlocalized, 64);
	}

	private static Item add(String name, Item item, String unlocalized, int maxStack)
	{
		item.func_77655_b(unlocalized).func_77625_d(maxStack);
		Item.register(name, item);
		return item;
	}
}
