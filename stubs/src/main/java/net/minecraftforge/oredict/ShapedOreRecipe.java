// Stand-in for Forge 1.7.10's net.minecraftforge.oredict.ShapedOreRecipe: a shaped recipe whose ingredients may be
// ore names, kept as data (crafting is not matched).
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	public final ItemStack output;
	public final Object[] input;

	public ShapedOreRecipe(ItemStack output, Object... recipe) {
		this.output = output;
		this.input = recipe;
	}

	public ItemStack func_77571_b() {
		return output;
	}
}
