/*
 * Builds the mod's items, blocks and entity types and hands each one to Forge Mod Loader, keeping
 * every item and block instance in a public static field so other code can reach the single
 * registered object. initItems registers the vehicle and attachment items, the farm supplies and
 * the seller item. initBlocks first runs StanzaLetto, initFattoria and initMoney, so the euro
 * items and the money card are registered during the block pass, and then registers the remaining
 * blocks. initEntity registers four entity classes. Each field stays null until the method that
 * assigns it has run, and each name string passed to the registry is the key the registry keeps
 * for that object.
 */
package zalvorio.s2;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.oredict.OreDictionary;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.Entity.Seller.ItemBlockSeller;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.Entity.Trattore.ItemCassonePiccolo;
import zalvorio.s2.Entity.Trattore.ItemSeminatrice;
import zalvorio.s2.Entity.Trattore.ItemSpargifertilizzante;
import zalvorio.s2.Entity.Trattore.ItemTrattore;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.Entity.Trebbia.ItemTrebbia;
import zalvorio.s2.Entity.Trebbia2.EntityTrebbia2;
import zalvorio.s2.Entity.Trebbia2.ItemTrebbia2;
import zalvorio.s2.Entity.irobot.ItemIrobot;
import zalvorio.s2.Entity.irobot.base.BlockIrobotBase;
import zalvorio.s2.blocks.BlockGrass1;
import zalvorio.s2.blocks.Tenda.BlockTendaD;
import zalvorio.s2.blocks.Tenda.BlockTendaS;
import zalvorio.s2.blocks.Tenda.BlockTendaSupporto;
import zalvorio.s2.blocks.altro.BlockBattiscopa;
import zalvorio.s2.blocks.altro.BlockBattiscopaAngolo;
import zalvorio.s2.blocks.altro.BlockBattiscopaPresa;
import zalvorio.s2.blocks.altro.BlockCassettaPosta;
import zalvorio.s2.blocks.altro.BlockCellulare;
import zalvorio.s2.blocks.altro.BlockDipinto1;
import zalvorio.s2.blocks.altro.BlockDummy;
import zalvorio.s2.blocks.altro.BlockSilverButton;
import zalvorio.s2.blocks.altro.BlockTermosifone;
import zalvorio.s2.blocks.camino.BlockCamino;
import zalvorio.s2.blocks.camino.BlockCaminoComignolo;
import zalvorio.s2.blocks.camino.BlockCaminoTubo;
import zalvorio.s2.blocks.fattoria.BlockATM;
import zalvorio.s2.blocks.fattoria.BlockEggSellPoint;
import zalvorio.s2.blocks.fattoria.BlockEolico;
import zalvorio.s2.blocks.fattoria.BlockGranaioSellPoint;
import zalvorio.s2.blocks.fattoria.BlockPollaio;
import zalvorio.s2.blocks.fattoria.BlockSerbatoioFertilizzante;
import zalvorio.s2.blocks.fattoria.BlockSerbatoioSemi;
import zalvorio.s2.blocks.fattoria.BlockWoolSellPoint;
import zalvorio.s2.blocks.fattoria.ItemBlockEolico;
import zalvorio.s2.blocks.fogna.BlockFognaTappo;
import zalvorio.s2.blocks.fogna.BlockFognaTombino;
import zalvorio.s2.blocks.fogna.BlockFognaTubo;
import zalvorio.s2.blocks.fogna.BlockFognaTubo3Uscite;
import zalvorio.s2.blocks.fogna.BlockFognaTuboCurvo;
import zalvorio.s2.blocks.fogna.BlockFognaTuboT;
import zalvorio.s2.blocks.grondaia.BlockGrondaia;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaAngoloEsterno;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaAngoloInterno;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaLatoDestro;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaLatoSinistro;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaScarico;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaScaricoFinale;
import zalvorio.s2.blocks.grondaia.BlockGrondaiaTubo;
import zalvorio.s2.blocks.stanzaletto.BlockArmadioPiccolo;
import zalvorio.s2.blocks.stanzaletto.BlockCommode1;
import zalvorio.s2.blocks.stanzaletto.BlockComodino;
import zalvorio.s2.blocks.stanzaletto.BlockLetto;
import zalvorio.s2.blocks.stone.BlockStone1;
import zalvorio.s2.blocks.stone.BlockStone2;
import zalvorio.s2.blocks.stone.BlockStone3;
import zalvorio.s2.items.ItemFertilizzante;
import zalvorio.s2.items.ItemFuel;
import zalvorio.s2.items.ItemIronNugget;
import zalvorio.s2.items.ItemSemi;
import zalvorio.s2.items.money.ItemEuro1;
import zalvorio.s2.items.money.ItemEuro10;
import zalvorio.s2.items.money.ItemEuro100;
import zalvorio.s2.items.money.ItemEuro10c;
import zalvorio.s2.items.money.ItemEuro2;
import zalvorio.s2.items.money.ItemEuro20;
import zalvorio.s2.items.money.ItemEuro200;
import zalvorio.s2.items.money.ItemEuro20c;
import zalvorio.s2.items.money.ItemEuro5;
import zalvorio.s2.items.money.ItemEuro50;
import zalvorio.s2.items.money.ItemEuro500;
import zalvorio.s2.items.money.ItemEuro50c;
import zalvorio.s2.items.money.ItemEuro5c;
import zalvorio.s2.items.money.ItemMoneyCard;

/**
 * Has no instance state: the fields are plain public statics written by the init methods rather
 * than final constants, so code that copies a field before its init method runs keeps the null it
 * read.
 */
public class AddedItemsBlocks {
    //i
    public static Item ItemTrebbia;
    /**
     * Most item fields are assigned in initItems, but the Soldi group is filled only by initMoney.
     * Each item is registered under its field name, for example ItemTrebbia as "ItemTrebbia",
     * except that the IronNugget field is registered as "IronNugget".
     */
    public static Item ItemTrebbia2;
    public static Item ItemTrattore;
    public static Item ItemSeminatrice;
    public static Item ItemSpargifertilizzante;
    public static Item ItemCassonePiccolo;
    public static Item IronNugget;
    public static Item ItemIrobot;
    //Soldi
    public static Item ItemEuro5c;
    public static Item ItemEuro10c;
    public static Item ItemEuro20c;
    public static Item ItemEuro50c;
    public static Item ItemEuro1;
    public static Item ItemEuro2;
    public static Item ItemEuro5;
    public static Item ItemEuro10;
    public static Item ItemEuro20;
    public static Item ItemEuro50;
    public static Item ItemEuro100;
    public static Item ItemEuro200;
    public static Item ItemEuro500;
    public static Item ItemMoneyCard;
    //BlockSeller
    public static Item ItemBlockSeller;
    //Fattoria
    public static Item ItemSemi;
    public static Item ItemFertilizzante;
    public static Item ItemFuel;

    /**
     * Every step builds the item, stores it in its static field and registers that same instance
     * at once. This keeps the field and the registry entry pointing at one object, and nothing
     * here reads an item before it is registered.
     */
    public static void initItems(){
        IronNugget = new ItemIronNugget();
        GameRegistry.registerItem(IronNugget,"IronNugget");
        // Attaches the ore-dictionary name "nuggetIron" to the nugget just registered. Recipes
        // that ask for that name by string then accept this item, as well as any other item filed
        // under the same name.
        OreDictionary.registerOre("nuggetIron",IronNugget);
        // These vehicle and attachment items are registered here, while the entity classes
        // EntityTrebbia, EntityTrebbia2 and EntityTrattore from the same packages are registered
        // separately in initEntity.
        ItemTrebbia = new ItemTrebbia();
        GameRegistry.registerItem(ItemTrebbia,"ItemTrebbia");
        ItemTrebbia2 = new ItemTrebbia2();
        GameRegistry.registerItem(ItemTrebbia2,"ItemTrebbia2");
        ItemTrattore = new ItemTrattore();
        GameRegistry.registerItem(ItemTrattore,"ItemTrattore");
        ItemSeminatrice = new ItemSeminatrice();
        GameRegistry.registerItem(ItemSeminatrice,"ItemSeminatrice");
        ItemSpargifertilizzante = new ItemSpargifertilizzante();
        GameRegistry.registerItem(ItemSpargifertilizzante,"ItemSpargifertilizzante");
        ItemCassonePiccolo = new ItemCassonePiccolo();
        GameRegistry.registerItem(ItemCassonePiccolo,"ItemCassonePiccolo");
        ItemIrobot = new ItemIrobot();
        GameRegistry.registerItem(ItemIrobot,"ItemIrobot");
        //fattoria
        ItemSemi = new ItemSemi();
        // The fattoria items follow the same construct, assign and register pattern. The blocks of
        // the same group are handled by initFattoria, which runs from initBlocks and not from
        // here.
        GameRegistry.registerItem(ItemSemi,"ItemSemi");
        ItemFertilizzante = new ItemFertilizzante();
        GameRegistry.registerItem(ItemFertilizzante,"ItemFertilizzante");
        ItemFuel = new ItemFuel();
        GameRegistry.registerItem(ItemFuel,"ItemFuel");
        //blockseller
        ItemBlockSeller = new ItemBlockSeller();
        // The seller item is registered as "ItemBlockSeller". EntityBlockSeller, from the same
        // package, is registered in initEntity under the different name "BlockSeller1".
        GameRegistry.registerItem(ItemBlockSeller,"ItemBlockSeller");
    }
    //b
    public static Block BlockSeller;
    public static Block Dummy;
    public static Block Cellulare;
    public static Block CassettaPosta;
    public static Block SilverButton;
    public static Block IrobotBase;
    public static Block Battiscopa;
    public static Block BattiscopaPresa;
    public static Block BattiscopaAngolo;
    public static Block Termosifone;
    public static Block Dipinto1;
    public static Block BlockStone1;
    public static Block BlockStone2;
    public static Block BlockStone3;
    public static Block BlockGrass1;
    //grondaia
    public static Block GrondaiaLatoSinistro;
    public static Block GrondaiaLatoDestro;
    public static Block Grondaia;
    public static Block GrondaiaTubo;
    public static Block GrondaiaScarico;
    public static Block GrondaiaScaricoFinale;
    public static Block GrondaiaAngoloInterno;
    public static Block GrondaiaAngoloEsterno;
    //fogna
    public static Block FognaTombino;
    public static Block FognaTuboCurvo;
    public static Block FognaTubo3Uscite;
    public static Block FognaTuboT;
    public static Block FognaTubo;
    public static Block FognaTappo;
    //tenda
    public static Block TendaS;
    public static Block TendaD;
    public static Block TendaSupporto;
    //camino
    public static Block Camino;
    public static Block CaminoTubo;
    public static Block CaminoComignolo;
    //fattoria
    public static Block SerbatoioFertilizzante;
    public static Block SerbatoioSemi;
    public static Block Pollaio;
    public static Block Eolico;
    public static Block ATM;
    public static Block EggSellPoint;
    public static Block WoolSellPoint;
    public static Block GranaioSellPoint;
    //letto
    public static Block ArmadioPiccolo;
    public static Block ArmadioMedio;
    public static Block ArmadioGrande;
    public static Block Comodino;
    public static Block Letto;
    public static Block Commode1;

    /**
     * Calls StanzaLetto, initFattoria and initMoney before anything else, then registers the other
     * blocks group by group in the order written. Because initMoney is reached only through this
     * method, the euro item fields stay null if only initItems has run. Each block here uses the
     * two-argument registerBlock, which gives the block a default ItemBlock as its inventory item.
     */
    public static void initBlocks(){
        //letto
        StanzaLetto();
        //fattoria
        initFattoria();
        //soldi
        initMoney();
        // The constructor receives the string "BloccoTrasparente" and a static field of Block.
        // That string is separate from the registry name "Dummy" used on the next line, so
        // changing one leaves the other as it is.
        Dummy = new BlockDummy("BloccoTrasparente", Block.field_149769_e);

        GameRegistry.registerBlock(Dummy, "Dummy");

        Cellulare = new BlockCellulare();
        GameRegistry.registerBlock(Cellulare,"Cellulare");

        CassettaPosta = new BlockCassettaPosta();
        GameRegistry.registerBlock(CassettaPosta,"CassettaPosta");

        SilverButton = new BlockSilverButton();
        GameRegistry.registerBlock(SilverButton,"SilverButton");


        // IrobotBase is registered among the blocks, while ItemIrobot, from the same irobot
        // package, is registered as an item in initItems.
        IrobotBase = new BlockIrobotBase();
        GameRegistry.registerBlock(IrobotBase,"IrobotBase");

        // The three stone blocks and BlockGrass1 are registered under names identical to their
        // field names.
        BlockStone1 = new BlockStone1();
        GameRegistry.registerBlock(BlockStone1,"BlockStone1");
        BlockStone2 = new BlockStone2();
        GameRegistry.registerBlock(BlockStone2,"BlockStone2");
        BlockStone3 = new BlockStone3();
        GameRegistry.registerBlock(BlockStone3,"BlockStone3");
        BlockGrass1 = new BlockGrass1();
        GameRegistry.registerBlock(BlockGrass1,"BlockGrass1");
        //grondaia
        GrondaiaLatoSinistro = new BlockGrondaiaLatoSinistro();
        GameRegistry.registerBlock(GrondaiaLatoSinistro,"GrondaiaLatoSinistro");
        GrondaiaLatoDestro = new BlockGrondaiaLatoDestro();
        GameRegistry.registerBlock(GrondaiaLatoDestro,"GrondaiaLatoDestro");
        Grondaia = new BlockGrondaia();
        GameRegistry.registerBlock(Grondaia,"Grondaia");
        GrondaiaTubo = new BlockGrondaiaTubo();
        GameRegistry.registerBlock(GrondaiaTubo,"GrondaiaTubo");
        GrondaiaScarico = new BlockGrondaiaScarico();
        GameRegistry.registerBlock(GrondaiaScarico,"GrondaiaScarico");
        GrondaiaScaricoFinale = new BlockGrondaiaScaricoFinale();
        GameRegistry.registerBlock(GrondaiaScaricoFinale,"GrondaiaScaricoFinale");
        GrondaiaAngoloInterno = new BlockGrondaiaAngoloInterno();
        GameRegistry.registerBlock(GrondaiaAngoloInterno,"GrondaiaAngoloInterno");
        GrondaiaAngoloEsterno = new BlockGrondaiaAngoloEsterno();
        GameRegistry.registerBlock(GrondaiaAngoloEsterno,"GrondaiaAngoloEsterno");
        //fogna
        FognaTombino = new BlockFognaTombino();
        GameRegistry.registerBlock(FognaTombino,"FognaTombino");
        FognaTuboCurvo = new BlockFognaTuboCurvo();
        GameRegistry.registerBlock(FognaTuboCurvo,"FognaTuboCurvo");
        FognaTubo3Uscite = new BlockFognaTubo3Uscite();
        GameRegistry.registerBlock(FognaTubo3Uscite,"FognaTubo3Uscite");
        FognaTubo = new BlockFognaTubo();
        GameRegistry.registerBlock(FognaTubo,"FognaTubo");
        FognaTuboT = new BlockFognaTuboT();
        GameRegistry.registerBlock(FognaTuboT,"FognaTuboT");
        FognaTappo = new BlockFognaTappo();
        GameRegistry.registerBlock(FognaTappo,"FognaTappo");
        //tende
        TendaS = new BlockTendaS();
        GameRegistry.registerBlock(TendaS,"TendaS");
        TendaD = new BlockTendaD();
        GameRegistry.registerBlock(TendaD,"TendaD");
        TendaSupporto = new BlockTendaSupporto();
        GameRegistry.registerBlock(TendaSupporto,"TendaSupporto");

        Camino = new BlockCamino();
        GameRegistry.registerBlock(Camino,"Camino");
        CaminoTubo = new BlockCaminoTubo();
        GameRegistry.registerBlock(CaminoTubo,"CaminoTubo");
        CaminoComignolo = new BlockCaminoComignolo();
        GameRegistry.registerBlock(CaminoComignolo,"CaminoComignolo");

        Battiscopa = new BlockBattiscopa();
        GameRegistry.registerBlock(Battiscopa,"Battiscopa");
        BattiscopaPresa = new BlockBattiscopaPresa();
        GameRegistry.registerBlock(BattiscopaPresa,"BattiscopaPresa");
        BattiscopaAngolo = new BlockBattiscopaAngolo();
        GameRegistry.registerBlock(BattiscopaAngolo,"BattiscopaAngolo");

        Termosifone = new BlockTermosifone();
        GameRegistry.registerBlock(Termosifone,"Termosifone");

        Dipinto1 = new BlockDipinto1();
        GameRegistry.registerBlock(Dipinto1,"Dipinto1");
    }

    /**
     * Registers the four bedroom blocks it assigns: ArmadioPiccolo, Comodino, Letto and Commode1.
     * It is the first call in initBlocks, so these blocks are registered before any farm or money
     * entry.
     */
    public static void StanzaLetto(){
        ArmadioPiccolo = new BlockArmadioPiccolo();
        GameRegistry.registerBlock(ArmadioPiccolo,"ArmadioPiccolo");

        Comodino = new BlockComodino();
        GameRegistry.registerBlock(Comodino,"Comodino");

        Letto = new BlockLetto();
        GameRegistry.registerBlock(Letto,"Letto");

        Commode1 = new BlockCommode1();
        GameRegistry.registerBlock(Commode1,"Commode1");
    }

    /**
     * Registers thirteen ItemEuro items, in the order of their name suffixes from ItemEuro5c
     * through ItemEuro500, and then ItemMoneyCard. Each is registered under its own field name as
     * an item, even though this method is called from initBlocks.
     */
    public static void initMoney(){
        ItemEuro5c = new ItemEuro5c();
        GameRegistry.registerItem(ItemEuro5c,"ItemEuro5c");

        ItemEuro10c = new ItemEuro10c();
        GameRegistry.registerItem(ItemEuro10c,"ItemEuro10c");

        ItemEuro20c = new ItemEuro20c();
        GameRegistry.registerItem(ItemEuro20c,"ItemEuro20c");

        ItemEuro50c = new ItemEuro50c();
        GameRegistry.registerItem(ItemEuro50c,"ItemEuro50c");

        ItemEuro1 = new ItemEuro1();
        GameRegistry.registerItem(ItemEuro1,"ItemEuro1");

        ItemEuro2 = new ItemEuro2();
        GameRegistry.registerItem(ItemEuro2,"ItemEuro2");

        ItemEuro5 = new ItemEuro5();
        GameRegistry.registerItem(ItemEuro5,"ItemEuro5");

        ItemEuro10 = new ItemEuro10();
        GameRegistry.registerItem(ItemEuro10,"ItemEuro10");

        ItemEuro20 = new ItemEuro20();
        GameRegistry.registerItem(ItemEuro20,"ItemEuro20");

        ItemEuro50 = new ItemEuro50();
        GameRegistry.registerItem(ItemEuro50,"ItemEuro50");

        ItemEuro100 = new ItemEuro100();
        GameRegistry.registerItem(ItemEuro100,"ItemEuro100");

        ItemEuro200 = new ItemEuro200();
        GameRegistry.registerItem(ItemEuro200,"ItemEuro200");

        ItemEuro500 = new ItemEuro500();
        GameRegistry.registerItem(ItemEuro500,"ItemEuro500");

        // The money card is registered last, after all thirteen ItemEuro entries.
        ItemMoneyCard = new ItemMoneyCard();
        GameRegistry.registerItem(ItemMoneyCard,"ItemMoneyCard");
    }

    /**
     * Registers eight farm blocks. Every one of them uses the plain two-argument registerBlock
     * except Eolico, which supplies its own item class.
     */
    public static void initFattoria(){
        SerbatoioFertilizzante = new BlockSerbatoioFertilizzante();
        GameRegistry.registerBlock(SerbatoioFertilizzante,"SerbatoioFertilizzante");
        SerbatoioSemi = new BlockSerbatoioSemi();
        GameRegistry.registerBlock(SerbatoioSemi,"SerbatoioSemi");
        Pollaio = new BlockPollaio();
        GameRegistry.registerBlock(Pollaio,"Pollaio");
        Eolico = new BlockEolico();
        // This three-argument form makes GameRegistry build Eolico's inventory item from
        // ItemBlockEolico instead of the default ItemBlock. That class therefore needs a
        // constructor that takes the Block, which FML looks up reflectively.
        GameRegistry.registerBlock(Eolico, ItemBlockEolico.class,"Eolico");
        ATM = new BlockATM();
        GameRegistry.registerBlock(ATM,"ATM");
        EggSellPoint = new BlockEggSellPoint();
        GameRegistry.registerBlock(EggSellPoint,"EggSellPoint");
        WoolSellPoint = new BlockWoolSellPoint();
        GameRegistry.registerBlock(WoolSellPoint,"WoolSellPoint");
        GranaioSellPoint = new BlockGranaioSellPoint();
        GameRegistry.registerBlock(GranaioSellPoint,"GranaioSellPoint");
    }

    /**
     * Registers four entity classes with the same three steps. First it takes an id that is unused
     * in the global entity table at that moment, then it enters the class in that table, then it
     * registers the class as a mod entity with the same id. All four use a tracking range of 128,
     * an update frequency of 1 and velocity updates turned on.
     */
    public static void initEntity(){
        String entityName = "Trebbia";
        // The id is not a fixed number: it depends on which global ids were already taken when
        // this call runs. So the same class can get a different id if other registrations happen
        // before it.
        int entityId = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTrebbia.class, entityName, entityId); // it is *not* your ModID
        // After home.instance, the value 128 is the tracking range in blocks, 1 is the update
        // interval in ticks, and true turns on velocity updates. For example, a client player 130
        // blocks from a Trebbia is outside the 128-block range and is not sent its updates.
        EntityRegistry.registerModEntity(EntityTrebbia.class, entityName, entityId, home.instance, 128, 1, true);

        // Trebbia2 repeats the same steps with its own freshly taken id, so it never shares an id
        // with Trebbia.
        String entityName2 = "Trebbia2";
        int entityId2 = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTrebbia2.class, entityName2, entityId2); // it is *not* your ModID
        EntityRegistry.registerModEntity(EntityTrebbia2.class, entityName2, entityId2, home.instance, 128, 1, true);

        // The Trattore entity follows, registered under the name "Trattore", matching the item
        // "ItemTrattore" only in part.
        String entityName3 = "Trattore";
        int entityId3 = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityTrattore.class, entityName3, entityId3); // it is *not* your ModID
        EntityRegistry.registerModEntity(EntityTrattore.class, entityName3, entityId3, home.instance, 128, 1, true);

        // The entity name "BlockSeller1" is what this class is registered under, and it differs
        // from both the class name and the item name "ItemBlockSeller".
        String entityName4 = "BlockSeller1";
        int entityId4 = EntityRegistry.findGlobalUniqueEntityId();
        EntityRegistry.registerGlobalEntityID(EntityBlockSeller.class, entityName4, entityId4); // it is *not* your ModID
        EntityRegistry.registerModEntity(EntityBlockSeller.class, entityName4, entityId4, home.instance, 128, 1, true);
    }
}
