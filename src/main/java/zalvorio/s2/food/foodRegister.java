/*
 * Builds every food block, seed, item and crop as a static constant when the class loads, and
 * registers them when initFoodRegister is called. That method registers blocks, items and grass
 * seeds first, then adds recipes and smelting, which refer to those constants, so every object
 * already exists before any recipe is added. BlockMais and BlockTomato read seedMais, cropMais,
 * Tomato and seedTomato from here for their drops.
 */
package zalvorio.s2.food;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import zalvorio.s2.food.blocks.BlockMais;
import zalvorio.s2.food.blocks.BlockTomato;
import zalvorio.s2.food.crops.CropMais;
import zalvorio.s2.food.items.ItemCarneOvina;
import zalvorio.s2.food.items.ItemCarneOvinaCotta;
import zalvorio.s2.food.items.ItemMais;
import zalvorio.s2.food.items.ItemPanino;
import zalvorio.s2.food.items.ItemSmile;
import zalvorio.s2.food.items.ItemTomato;
import zalvorio.s2.food.items.ItemUovoCotto;
import zalvorio.s2.food.seed.SeedMais;
import zalvorio.s2.food.seed.SeedTomato;

public class foodRegister
{
	
	//Blocks
	public static final Block blockMais = new BlockMais(); 
	public static final Item seedMais = new SeedMais();
	
	public static final Block blockTomato = new BlockTomato();
	public static final Item seedTomato = new SeedTomato();
	
	//Items
	public static final Item Panino = new ItemPanino(17, 22F, false);
	public static final Item Smile = new ItemSmile(12, 18F, false);
	
	public static final Item Mais = new ItemMais(3, 2F, false);
	public static final Item Tomato = new ItemTomato(2, 1.5F, false);
	
	public static final Item CarneOvina = new ItemCarneOvina(3, 1.5F, false);
	public static final Item CarneOvinaCotta = new ItemCarneOvinaCotta(6, 8F, false);
	
	public static final Item UovoCotto = new ItemUovoCotto(5, 6f, false);
	
	//Crops
	public static final Item cropMais = new CropMais();
	
	
	
	/**
	 * Each object is registered under the name passed beside it, which may differ from its field:
	 * Smile becomes FoodSmile, Mais becomes FoodMais and Tomato becomes FoodTomato.
	 */
	public static void initFoodRegister() 
	{
		//Blocks
		GameRegistry.registerBlock(blockMais, "blockMais");
		GameRegistry.registerItem(seedMais, "seedMais");
		// Adds the seed to the items grass can drop, with weight 10, the same for both seeds.
		MinecraftForge.addGrassSeed(new ItemStack(seedMais), 10);
		
		GameRegistry.registerBlock(blockTomato, "blockTomato");
		GameRegistry.registerItem(seedTomato, "seedTomato");
		MinecraftForge.addGrassSeed(new ItemStack(seedTomato), 10);
		
		//Crops
		GameRegistry.registerItem(cropMais, "cropMais");
		
		
		//Items
		GameRegistry.registerItem(Panino, "Panino");
		GameRegistry.registerItem(Smile, "FoodSmile");
		
		GameRegistry.registerItem(Mais, "FoodMais");
		GameRegistry.registerItem(Tomato, "FoodTomato");
		
		GameRegistry.registerItem(CarneOvina, "CarneOvina");
		GameRegistry.registerItem(CarneOvinaCotta, "CarneOvinaCotta");
		
		GameRegistry.registerItem(UovoCotto, "UovoCotto");
		
		// registerRender is empty, so only recipes and smelting add anything here.
		registerRender();
		registerRecipes();
		registerSmelting();
	}
	
	public static void registerRecipes()
	{
		// One cropMais or one Tomato crafts into 3 matching seeds.
		GameRegistry.addShapelessRecipe(new ItemStack(seedMais, 3), new Object[] {new ItemStack(cropMais)});
		GameRegistry.addShapelessRecipe(new ItemStack(seedTomato, 3), new Object[] {new ItemStack(Tomato)});
		
		// The two shapeless Panino recipes need the same first item and Tomato, and differ only in
		// their middle item.
		GameRegistry.addShapelessRecipe(new ItemStack(Panino), new Object[]{
			new ItemStack(Items.field_151025_P), new ItemStack(Items.field_151157_am), new ItemStack(Tomato)
		});
		
		GameRegistry.addShapelessRecipe(new ItemStack(Panino), new Object[]{
			new ItemStack(Items.field_151025_P), new ItemStack(Items.field_151083_be), new ItemStack(Tomato)
		});
		
		// In this shaped recipe, S fills the top and bottom rows and the middle row reads F, G, F.
		GameRegistry.addRecipe(new ItemStack(Smile), new Object[] {
			"SSS",
			"FGF",
			"SSS",
			'S', Items.field_151102_aT,
			'F', Items.field_151145_ak,
			'G', Blocks.field_150327_N
		});
	}
	
	public static void registerRender()
	{
		
	}
	
	public static void registerSmelting()
	{
		// Each smelting gives one output item and zero experience.
		GameRegistry.addSmelting(cropMais, new ItemStack(Mais), 0);
		GameRegistry.addSmelting(CarneOvina, new ItemStack(CarneOvinaCotta), 0);
		GameRegistry.addSmelting(Items.field_151110_aK, new ItemStack(UovoCotto), 0);
		
	}
	
	
}
