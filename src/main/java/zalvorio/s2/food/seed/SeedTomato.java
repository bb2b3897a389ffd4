/*
 * A seed item that hands foodRegister.blockTomato and a vanilla block to RecipeItemSeedFood. It
 * sets the name string "seed_tomato", the texture path s2:Food/Tomato/seed_tomato and a vanilla
 * creative tab.
 */
package zalvorio.s2.food.seed;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;

import zalvorio.s2.food.RecipeItemSeedFood;
import zalvorio.s2.food.foodRegister;

public class SeedTomato extends RecipeItemSeedFood{

	public SeedTomato() {
		// The tomato block field is read at construction, so it must already be assigned before
		// this item is created.
		super(foodRegister.blockTomato, Blocks.field_150458_ak);
		this.func_77655_b("seed_tomato");
		this.func_111206_d("s2:Food/Tomato/seed_tomato");
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

}
