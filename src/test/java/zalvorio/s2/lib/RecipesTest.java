/*
 * Inspects the recipes registered in the GameRegistry lists: sample shaped, shapeless, ore and
 * smelting recipes, and that no two shaped recipes share a grid, either as written or mirrored.
 * grid turns a recipe's input into a string of item id and damage per cell, item reduces a Block,
 * ItemStack or Item to an Item, and recipe returns the first recipe whose output has a given item.
 */
package zalvorio.s2.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.food.foodRegister;

public class RecipesTest extends ModTest {

	@Test
	public void startRegistersShapedShapelessOreAndSmeltingRecipes() {
		GameRegistry.Recipe atm = recipe(AddedItemsBlocks.ATM);
		assertTrue(atm.shaped);
		// A shaped input lists the row strings first, then alternating key characters and
		// ingredients.
		assertArrayEquals(new Object[] { "CCC", "CVC", "CRC", 'V', Blocks.field_150359_w, 'C', Blocks.field_150402_ci, 'R', Items.field_151137_ax }, atm.input);
		GameRegistry.Recipe smile = recipe(foodRegister.Smile);
		// Only the three row strings are compared; the keys after them are not checked.
		assertArrayEquals(new Object[] { "SSS", "FGF", "SSS" }, java.util.Arrays.copyOf(smile.input, 3));

		GameRegistry.Recipe nuggets = recipe(AddedItemsBlocks.IronNugget);
		assertFalse(nuggets.shaped);
		assertEquals(9, nuggets.output.field_77994_a);
		assertSame(Items.field_151042_j, ((ItemStack)nuggets.input[0]).func_77973_b());
		GameRegistry.Recipe seeds = recipe(foodRegister.seedMais);
		assertEquals(3, seeds.output.field_77994_a);
		assertSame(foodRegister.cropMais, ((ItemStack)seeds.input[0]).func_77973_b());

		ShapedOreRecipe pipe = null;
		// The loop keeps the last ShapedOreRecipe with this output; the ingredient given as
		// "nuggetIron" must resolve to IronNugget through OreDictionary.
		for (IRecipe r : GameRegistry.recipes)
			if (r instanceof ShapedOreRecipe && item(((ShapedOreRecipe)r).output) == item(AddedItemsBlocks.FognaTubo3Uscite))
				pipe = (ShapedOreRecipe)r;
		assertArrayEquals(new Object[] { "NFN", "FFF", "NFN", 'F', Items.field_151042_j, 'N', "nuggetIron" }, pipe.input);
		assertSame(AddedItemsBlocks.IronNugget, OreDictionary.ores.get("nuggetIron").get(0).func_77973_b());

		// Keyed by the input object itself, so cropMais, CarneOvina and the vanilla item must be
		// the exact objects registered, and there must be exactly three inputs.
		Map<Object, Item> smelting = new HashMap<Object, Item>();
		for (GameRegistry.Recipe r : GameRegistry.smelting)
			smelting.put(r.input[0], r.output.func_77973_b());
		assertEquals(3, smelting.size());
		assertSame(foodRegister.Mais, smelting.get(foodRegister.cropMais));
		assertSame(foodRegister.CarneOvinaCotta, smelting.get(foodRegister.CarneOvina));
		assertSame(foodRegister.UovoCotto, smelting.get(Items.field_151110_aK));
	}

	/** Crafting matches a shaped grid as it is and mirrored, so two recipes with one grid would clash. */
	@Test
	public void noTwoShapedRecipesShareAGridEvenMirrored() {
		Map<String, ItemStack> seen = new HashMap<String, ItemStack>();
		for (IRecipe r : GameRegistry.recipes) {
			if (!(r instanceof GameRegistry.Recipe) || !((GameRegistry.Recipe)r).shaped)
				continue;
			GameRegistry.Recipe recipe = (GameRegistry.Recipe)r;
			// The LinkedHashSet drops the mirrored grid when it equals the plain one, so a
			// symmetric recipe does not clash with itself.
			Set<String> grids = new LinkedHashSet<String>();
			grids.add(grid(recipe.input, false));
			grids.add(grid(recipe.input, true));
			for (String g : grids)
				assertNull(recipe.output + " has the grid of another recipe", seen.put(g, recipe.output));
		}
		// Guards against the check passing with almost no recipes.
		assertTrue(seen.size() > 50);
	}

	/**
	 * Rows are counted up to the first non-String, and each cell becomes "id:damage," with "-" for
	 * a space and "/" after each row. For example, rows "AB" and " A" become "a,b,/-,a,/", or
	 * "b,a,/a,-,/" when mirrored, since each row is read backwards.
	 */
	private static String grid(Object[] in, boolean mirror) {
		int rows = 0;
		while (in[rows] instanceof String)
			rows++;
		Map<Character, String> keys = new HashMap<Character, String>();
		for (int i = rows; i < in.length; i += 2) {
			Object o = in[i + 1];
			ItemStack s = o instanceof ItemStack ? (ItemStack)o : new ItemStack(item(o));
			keys.put((Character)in[i], Item.func_150891_b(s.func_77973_b()) + ":" + s.func_77960_j());
		}
		StringBuilder b = new StringBuilder();
		for (int r = 0; r < rows; r++) {
			String row = (String)in[r];
			for (int c = 0; c < row.length(); c++) {
				char ch = row.charAt(mirror ? row.length() - 1 - c : c);
				b.append(ch == ' ' ? "-" : keys.get(ch)).append(',');
			}
			b.append('/');
		}
		return b.toString();
	}

	private static Item item(Object o) {
		return o instanceof Block ? Item.func_150898_a((Block)o) : o instanceof ItemStack ? ((ItemStack)o).func_77973_b() : (Item)o;
	}

	/**
	 * Outputs are matched by item alone, so damage and stack size are ignored, and the first match
	 * wins.
	 */
	private static GameRegistry.Recipe recipe(Object output) {
		for (IRecipe r : GameRegistry.recipes)
			if (r instanceof GameRegistry.Recipe && item(((GameRegistry.Recipe)r).output) == item(output))
				return (GameRegistry.Recipe)r;
		throw new AssertionError("no recipe for " + output);
	}
}
