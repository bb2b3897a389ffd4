/*
 * Forge mod entry point that wires the mod together at load time. preInit creates the config and
 * runs every registration step in a fixed order; Init subscribes this instance to the FML bus and
 * registers the GUI handler; PostInit installs the chunk-loading callback; and server start adds
 * the chat command. Its static fields are shared across the mod: the proxy, the creative tab CT,
 * the config, the event channel used for entity sync packets, the key channel and the GUI IDs.
 */
package zalvorio.s2;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

import zalvorio.s2.Entity.irobot.IrobotRegister;
import zalvorio.s2.food.foodRegister;
import zalvorio.s2.food.items.ItemCarneOvina;
import zalvorio.s2.gui.GuiHandler;
import zalvorio.s2.lib.ChatCommand;
import zalvorio.s2.lib.ChunkLoadCallback;
import zalvorio.s2.lib.Configurations;
import zalvorio.s2.lib.Recipes;
import zalvorio.s2.packetHandler.PacketKeyPress;
import zalvorio.s2.proxies.ClientProxy;
import zalvorio.s2.proxies.CommonProxy;
import zalvorio.s2.tabs.CustomCreativeTabs;

import org.apache.logging.log4j.Logger;

@Mod(name = "ZALVORIO S2 Mod", modid = "s2", version = "1.0", guiFactory = "zalvorio.s2.lib.GuiFactory", dependencies = "after:ThermalFoundation;after:Forestry")
public class home {
	
	/**
	 * Forge fills this with ClientProxy or CommonProxy depending on side, so preInit calls into
	 * whichever one applies.
	 */
	@SidedProxy(clientSide = "zalvorio.s2.proxies.ClientProxy", serverSide = "zalvorio.s2.proxies.CommonProxy")
	public static CommonProxy proxy;
	
	public static ClientProxy cproxy;
		
	public static CreativeTabs CT = new CustomCreativeTabs(CreativeTabs.getNextID(), "ZALVORIO");
	public static Configuration config;
	
	/**
	 * Forge injects the mod instance here; EntityBlockSeller passes it when opening its GUI, and
	 * Init registers it on the FML bus.
	 */
	@Mod.Instance("s2")
	public static home instance;
	
	/**
	 * GUI IDs given to openGui and routed to the GuiHandler registered in Init; EntityBlockSeller
	 * opens ID 1.
	 */
	public static final int gui_ATM = 0;
    public static final int gui_Block_Seller = 1;
	
	public static SimpleNetworkWrapper keychannel;
	
	public static final String networkChannelName = "zalvorio";
	/**
	 * EntityBlockSeller.sendSyncPacket broadcasts entity state to all clients through this
	 * channel.
	 */
	public static FMLEventChannel channel;
	public static Logger Log = FMLLog.getLogger();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		config = new Configuration(event.getSuggestedConfigurationFile());
		Configurations.syncConfig();
		proxy.registerNetworkingChannel();
		proxy.registerServerPacketHandler();
		proxy.registerClientPacketHandler();
		AddedItemsBlocks.initBlocks();
		AddedItemsBlocks.initItems();
		AddedItemsBlocks.initEntity();
		foodRegister.initFoodRegister();
		IrobotRegister.IRobotRegistry();
		proxy.registerTileEntities();
		proxy.registerRenders();
		proxy.registerKeyBindingHandler();
		Recipes.initShapeRecipes();
		Recipes.initShapelessRecipes();
		Recipes.initSmeltingRecipes();
		// Key-press messages use discriminator 1 on channel "s2key" and are handled only on the
		// server side.
		this.keychannel = NetworkRegistry.INSTANCE.newSimpleChannel("s2key");
		this.keychannel.registerMessage(PacketKeyPress.Handler.class, PacketKeyPress.class, 1, Side.SERVER);
		// Registering an ItemCarneOvina instance on the Forge event bus lets any event handler
		// methods it has receive events.
		MinecraftForge.EVENT_BUS.register(new ItemCarneOvina(3, 1.5f, false));
		Log.info("Mod PreInit");
	}

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event){
		// Matches the modid given in @Mod; this handler runs only because Init registers the
		// instance on the FML bus.
		if(event.modID.equals("s2")) {
			Configurations.syncConfig();
		}
	}
	
	@Mod.EventHandler
	public void Init(FMLInitializationEvent event){
		Log.info("Mod Init");
		FMLCommonHandler.instance().bus().register(instance);
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
	}
	
	@Mod.EventHandler
	public void PostInit(FMLPostInitializationEvent event){
		ForgeChunkManager.setForcedChunkLoadingCallback(instance, new ChunkLoadCallback());
		Log.info("Mod PostInit");
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent e) {
		e.registerServerCommand(new ChatCommand());
	}
}
