// Stand-in for FML 1.7.10's cpw.mods.fml.common.registry.GameRegistry: only what the s2 mod calls.
// Blocks, items and tile entities go to the game's registries and are kept here by name; recipes and
// smelting are kept as data for the tests to read (crafting itself is not matched).
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();
	public static final List<Recipe> smelting = new ArrayList<Recipe>();

	// Stand-in: a recipe as given by the mod (shaped: pattern rows then char/ingredient pairs).
	public static class Recipe implements IRecipe {
		public final ItemStack output;
		public final boolean shaped;
		public final float xp;
		public final Object[] input;

		public Recipe(ItemStack output, boolean shaped, float xp, Object... input) {
			this.output = output;
			this.shaped = shaped;
			this.xp = xp;
			this.input = input;
		}

		public ItemStack func_77571_b() {
			return output;
		}
	}

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String id = Loader.modId() + ":" + name;
		Block.register(id, block);
		blocks.put(id, block);
		try {
			Item.register(id, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (Exception e) {
			throw new RuntimeException("cannot make " + itemClass.getName() + " for " + id, e);
		}
		return block;
	}

	public static void registerItem(Item item, String name) {
		String id = Loader.modId() + ":" + name;
		Item.register(id, item);
		items.put(id, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
		TileEntity.func_145826_a(c, id);
		tileEntities.put(id, c);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new Recipe(output, true, 0, params));
	}

	public static void addRecipe(IRecipe recipe) {
		recipes.add(recipe);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		recipes.add(new Recipe(output, false, 0, params));
	}

	public static void addSmelting(Item input, ItemStack output, float xp) {
		smelting.add(new Recipe(output, false, xp, input));
	}
}
