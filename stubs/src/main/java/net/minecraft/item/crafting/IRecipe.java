// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.IRecipe: a recipe kept as data (crafting is not matched).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
	ItemStack func_77571_b();
}
