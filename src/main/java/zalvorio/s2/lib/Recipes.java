/*
 * Registers the mod's crafting recipes with the Forge game registry, and reports on standard
 * output whether the ore dictionary has the "nuggetIron" name. initShapeRecipes is the main entry
 * point. It runs six themed group methods and then adds the remaining shaped recipes itself.
 * Shapeless and smelting recipes have their own entry points. Each call to a registering method
 * adds its recipes to the registry again.
 */
package zalvorio.s2.lib;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import zalvorio.s2.AddedItemsBlocks;

public class Recipes {
	/**
	 * Only logs and registers nothing. The ThermalFoundation check picks which messages print, but
	 * both branches end with the same "nuggetIron" lookup, so the nugget report always appears.
	 */
	public static void OtherModLoaded(){
		if(Loader.isModLoaded("ThermalFoundation")){
			if (OreDictionary.doesOreNameExist("nuggetIron")){
				System.out.println(("Iron Nugget Trovati"));	
			}else  {System.out.println("Iron Nugget Non Trovati");}
		}else {System.out.println("Mod "+"ThermalFoundation"+" non trovata.");
		// Reached only when ThermalFoundation is absent. The not-found message has already
		// printed, and this repeats the nugget check from the other branch.
		if (OreDictionary.doesOreNameExist("nuggetIron")){
			System.out.println(("Iron Nugget Trovati"));	
		}else  {System.out.println("Iron Nugget Non Trovati");}
	}}
	/**
	 * In each shaped pattern, a string is one grid row, each letter maps to the ingredient after
	 * it, and a space is a slot that must stay empty. Three full-width rows fill the 3x3 table, so
	 * such a pattern matches in one position only, though its left-right mirror also matches. The
	 * group methods are called from here, so they are registered once per call.
	 */
	public static void initShapeRecipes() {
		initGrondaiaRecipes();
		initFognaRecipes();
		initTendaRecipes();
		initStanzaDaLetto();
		initEntityRecipes();
		initFattoriaRecipes();
		if(Configurations.cheapRecipe){
		}else{
		}
		// The count in the result stack is the yield per craft: eight here, and one where no count
		// is given.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Dummy, 8),
				new Object[] { "VVV", "VSV", "VVV", 'V', Blocks.field_150359_w, 'S', Items.field_151055_y});
		// The three-argument stack with damage 4 matches only that variant of the item. The same
		// item with any other damage value does not fill an 'L' slot.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemMoneyCard),
				new Object[] { "LLL", "CCC", "LLL", 'L', new ItemStack(Items.field_151100_aR,1, 4),'C', Items.field_151044_h});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ATM),
				new Object[] { "CCC", "CVC", "CRC", 'V', Blocks.field_150359_w,'C', Blocks.field_150402_ci,'R', Items.field_151137_ax});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Cellulare),
				new Object[] { "FF ", "PP ", "PP ", 'F', Items.field_151042_j,'P', Blocks.field_150347_e});
		// Nine IronNugget make one of this item. The shapeless recipe in initShapelessRecipes
		// turns one back into nine, so the round trip loses nothing.
		GameRegistry.addRecipe(new ItemStack(Items.field_151042_j),
				new Object[] { "NNN", "NNN", "NNN", 'N',AddedItemsBlocks.IronNugget});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Termosifone),
				new Object[] { "FFC", "FF ", "FFC", 'C',Items.field_151044_h,'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Dipinto1),
				new Object[] { "PPP", "PQP", "PPP", 'P',Blocks.field_150344_f,'Q', Items.field_151159_an});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BlockGrass1, 8),
				new Object[] { "TTT", "PPP", "TTT", 'T', Blocks.field_150346_d,'P', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BlockStone1, 8),
				new Object[] { "PPP", "PBP", "PPP", 'B', new ItemStack(Items.field_151100_aR,1, 15),'P', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BlockStone2, 8),
				new Object[] { "PPP", "PRP", "PPP", 'R', new ItemStack(Items.field_151100_aR,1, 1),'P', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BlockStone3, 8),
				new Object[] { "PPP", "PRP", "PPP", 'R', new ItemStack(Items.field_151100_aR,1, 2),'P', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.SilverButton,1),
				new Object[] { "LLL", "LFL", "LLL", 'F', Items.field_151042_j,'L', Blocks.field_150344_f});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.CassettaPosta,1),
				new Object[] { " F ", " L ", " L ", 'F', Items.field_151042_j,'L', Blocks.field_150344_f});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Camino,1),
				new Object[] { "LLL", "PFP", "PPP", 'F', Blocks.field_150460_al,'L', Blocks.field_150344_f,'P', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.CaminoTubo,2),
				new Object[] { " F ", " F ", " F ", 'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.CaminoComignolo,1),
				new Object[] { "FFF", " F ", " F ", 'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Battiscopa,2),
				new Object[] { "   ", "   ", "MMM", 'M', Blocks.field_150333_U});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BattiscopaAngolo,1),
				new Object[] { "  M", "  M", "MMM", 'M', Blocks.field_150333_U});
		// Shares its bottom row with Battiscopa. The extra 'P' in the centre slot is what selects
		// this output instead.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.BattiscopaPresa,1),
				new Object[] { "   ", " P ", "MMM", 'M', Blocks.field_150333_U,'P', Items.field_151044_h});

	}
	/**
	 * Shapeless: one of this item in any slot yields nine IronNugget, the reverse of the
	 * nine-to-one shaped recipe.
	 */
	public static void initShapelessRecipes() {
		GameRegistry.addShapelessRecipe(new ItemStack(AddedItemsBlocks.IronNugget, 9),
				new Object[]{new ItemStack(Items.field_151042_j)});
	}
	/**
	 * Registers no smelting recipes, so calling it changes nothing.
	 */
	public static void initSmeltingRecipes() {

	}
	/**
	 * Called from initShapeRecipes. A separate call would add these recipes a second time.
	 */
	public static void initEntityRecipes() {
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemBlockSeller,1),
				new Object[] { " H ", " C ", " L ", 'H', Items.field_151024_Q,'C', Items.field_151027_R,'L', Items.field_151026_S});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemIrobot,1),
				new Object[] { "FRF", "FCF", "FFF", 'F', Items.field_151042_j,'R', Items.field_151137_ax,'C', Blocks.field_150486_ae});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.IrobotBase,1),
				new Object[] { "NRN", "NNN", "FNF", 'F', Items.field_151042_j,'R', Items.field_151137_ax,'N', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemTrebbia),
				new Object[] { "PPP", "PFP", "PPP", 'P', Blocks.field_150347_e,'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemTrebbia2),
				new Object[] { "PPP", "PGP", "PPP", 'P', Blocks.field_150347_e,'G', Items.field_151043_k});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemTrattore),
				new Object[] { " QQ", "QFC", "IQI", 'Q', Blocks.field_150371_ca,'F', Items.field_151160_bD,'C', Blocks.field_150486_ae,'I', Items.field_151042_j});
	}
	public static void initFattoriaRecipes() {
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemSeminatrice,1),
				new Object[] { " F ", "FC ", "IDZ", 'F', Items.field_151042_j,'I', Blocks.field_150411_aY,'C', Blocks.field_150486_ae,'D', Blocks.field_150409_cd,'Z', Items.field_151012_L});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemSpargifertilizzante),
				new Object[] { " F ", "FC ", "IDI", 'F', Items.field_151042_j,'I', Blocks.field_150438_bZ,'C', Blocks.field_150486_ae,'D', Blocks.field_150409_cd});
		// The blank top row pins the pattern to the lower two rows. The centre of the "O O" row
		// must stay empty.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ItemCassonePiccolo),
				new Object[] { "   ", "CCC", "O O", 'C', Blocks.field_150486_ae,'O', Blocks.field_150343_Z});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.SerbatoioFertilizzante),
				new Object[] { "FFF", "FBF", " H ", 'F', Items.field_151042_j,'H', Blocks.field_150438_bZ,'B', new ItemStack(Items.field_151100_aR,1, 15)});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.SerbatoioSemi),
				new Object[] { "FFF", "FSF", " H ", 'F', Items.field_151042_j,'H', Blocks.field_150438_bZ,'S', Items.field_151014_N});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Pollaio),
				new Object[] { "PP ", "PCP", "SGS", 'P', Blocks.field_150344_f,'C', Blocks.field_150486_ae,'S', Blocks.field_150411_aY,'G', Blocks.field_150396_be});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.EggSellPoint),
				new Object[] { "VVV", "VUV", "VVV", 'V', Blocks.field_150359_w,'U', Items.field_151110_aK});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.WoolSellPoint),
				new Object[] { "VVV", "VUV", "VVV", 'V', Blocks.field_150359_w,'U', Blocks.field_150325_L});
		// Only the damage-4 variant of this block fills the eight 'V' slots. Other damage values
		// do not match.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GranaioSellPoint),
				new Object[] { "VVV", "VUV", "VVV", 'V', new ItemStack(Blocks.field_150325_L,1, 4),'U', Items.field_151015_O});
	}
	public static void initStanzaDaLetto() {
		// The pattern is a single column of three. Mirroring lets it match in the left or the
		// right column, but not in the middle one.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.ArmadioPiccolo,1),
				new Object[] { "C  ", "C  ", "C  ", 'C', Blocks.field_150486_ae});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Comodino,1),
				new Object[] { " S ", " S ", " C ", 'C', Blocks.field_150486_ae,'S', Blocks.field_150376_bx});
		// Shapeless: exactly two of this item, in any two slots, with nothing else in the grid.
		GameRegistry.addShapelessRecipe(new ItemStack(AddedItemsBlocks.Letto),
				new Object[]{new ItemStack(Items.field_151104_aV),new ItemStack(Items.field_151104_aV)});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Commode1,1),
				new Object[] { "   ", "CLC", "CLC", 'C', Blocks.field_150486_ae,'L', Blocks.field_150344_f});
	}
	/**
	 * The three recipes share the top row "FGF". TendaS adds two 'L' down the left column, TendaD
	 * adds them to the bottom-right row, and a grid with only the top row filled makes four
	 * TendaSupporto.
	 */
	public static void initTendaRecipes() {
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.TendaS,1),
				new Object[] { "FGF", "L  ", "L  ", 'F', Items.field_151042_j,'L', new ItemStack(Blocks.field_150325_L,1, 4),'G', new ItemStack(Items.field_151100_aR,1, 11)});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.TendaD,1),
				new Object[] { "FGF", "   ", " LL", 'F', Items.field_151042_j,'L', new ItemStack(Blocks.field_150325_L,1, 4),'G', new ItemStack(Items.field_151100_aR,1, 11)});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.TendaSupporto,4),
				new Object[] { "FGF", "   ", "   ", 'F', Items.field_151042_j,'G', new ItemStack(Items.field_151100_aR,1, 11)});

	}
	public static void initFognaRecipes() {
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.FognaTombino,1),
				new Object[] { "F F", "   ", "F F", 'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.FognaTuboCurvo,1),
				new Object[] { " F ", " FF", "   ", 'F', Items.field_151042_j});
		// Only the middle row is filled. It yields four tubes, against one for the other shapes in
		// this group.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.FognaTubo,4),
				new Object[] { "   ", "FFF", "   ", 'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.FognaTappo,1),
				new Object[] { "FF ", "FF ", "   ", 'F', Items.field_151042_j});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.FognaTuboT,1),
				new Object[] { " F ", "FFF", "   ", 'F', Items.field_151042_j});
		// ShapedOreRecipe lets each 'N' slot take any item registered under "nuggetIron" in the
		// ore dictionary, unlike the fixed items used elsewhere in this class. If nothing is
		// registered under that name, those slots cannot be filled.
		GameRegistry.addRecipe(new ShapedOreRecipe( new ItemStack(AddedItemsBlocks.FognaTubo3Uscite,1),
				new Object[] { "NFN", "FFF", "NFN", 'F', Items.field_151042_j,'N', "nuggetIron" }));
			}
	/**
	 * Every recipe here uses the same block, so the pattern alone decides the output.
	 */
	public static void initGrondaiaRecipes() {
		// LatoSinistro sits in rows one and two and LatoDestro in rows two and three. Because of
		// mirroring, "  G","GGG" in the top rows still gives LatoSinistro, so it is the row and
		// not the side that tells them apart.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaLatoSinistro),
				new Object[] { "G  ", "GGG", "   ", 'G', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaLatoDestro),
				new Object[] { "   ", "  G", "GGG", 'G', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.Grondaia,2),
				new Object[] { "   ", "GGG", "   ", 'G', Blocks.field_150347_e});
		// Two full outer columns with the middle column empty.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaTubo,2),
				new Object[] { "G G", "G G", "G G", 'G', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaScarico,2),
				new Object[] { "G G", "GGG", " G ", 'G', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaScaricoFinale,2),
				new Object[] { "G G", "G  ", "GGG", 'G', Blocks.field_150347_e});
		// Eight blocks with the bottom-left slot empty. Its mirror leaves the bottom-right empty,
		// which differs from AngoloEsterno's empty top-right, so the two recipes cannot both match
		// one grid.
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaAngoloInterno),
				new Object[] { "GGG", "GGG", " GG", 'G', Blocks.field_150347_e});
		GameRegistry.addRecipe(new ItemStack(AddedItemsBlocks.GrondaiaAngoloEsterno),
				new Object[] { "GG ", "GGG", "GGG", 'G', Blocks.field_150347_e});
	}

}
