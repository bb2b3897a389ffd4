/*
 * A seed item tied to foodRegister.blockMais and a vanilla block, passed to RecipeItemSeedFood. It
 * sets the name string "seed_mais", the texture path s2:Food/Mais/seed_mais and a vanilla creative
 * tab.
 */
package zalvorio.s2.food.seed;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;

import zalvorio.s2.food.RecipeItemSeedFood;
import zalvorio.s2.food.foodRegister;

public class SeedMais extends RecipeItemSeedFood {

	public SeedMais() {
		// foodRegister.blockMais is read when this constructor runs, so it must already be
		// assigned at that point.
		super(foodRegister.blockMais, Blocks.field_150458_ak);
		this.func_77655_b("seed_mais");
		this.func_111206_d("s2:Food/Mais/seed_mais");
		this.func_77637_a(CreativeTabs.field_78035_l);
	}

}
