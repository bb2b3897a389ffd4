/*
 * Reads the cheap-recipe switch from home.config into the static cheapRecipe field, creating the
 * entry with default false when it is absent, and writes the file only when something changed.
 * Each call also registers home.instance on the FML event bus.
 */
package zalvorio.s2.lib;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.config.Configuration;

import zalvorio.s2.home;

public class Configurations {
	
	// RECIPE Element.
	public static boolean cheapRecipe;
	public static final boolean CHEAPRECIPE_DEFAULT = false;
	public static final String CHEAPRECIPE_NAME = "Attiva il recipe economico";
	
	public static void syncConfig() {
		
		FMLCommonHandler.instance().bus().register(home.instance);
		
		// The dot makes "Recipes" a subcategory of "general", which places it among the elements
		// ConfigGui lists.
		String RECIPES = Configuration.CATEGORY_GENERAL
				+ "."
				+ "Recipes";

		home.config.addCustomCategoryComment(RECIPES, "Attiva o Disattiva Recipes");
	
		cheapRecipe = home.config
				.get(RECIPES,
						CHEAPRECIPE_NAME,
						CHEAPRECIPE_DEFAULT).getBoolean(CHEAPRECIPE_DEFAULT);

		// An unchanged configuration is not written back.
		if (home.config.hasChanged()) {

			home.config.save();

		}
		
	}

}
