// Stand-in for FML 1.7.10's cpw.mods.fml.common.Loader: only what the s2 mod calls, plus the stand-in's start
// (load), which MinecraftServer.main and client.main.Main.main run and tests may run again in the same JVM.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import java.io.File;
import java.lang.reflect.Field;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

public class Loader {
	// Stand-in: the run folder; the config file is config/<modid>.cfg under it.
	public static File runDir = new File(System.getProperty("user.dir"));
	private static String modId = "";

	public static boolean isModLoaded(String id) {
		return modId.equals(id);
	}

	// Stand-in: the id of the mod being loaded.
	public static String modId() {
		return modId;
	}

	// Stand-in start: fresh registries, buses and singletons; the @Mod class made with its instance and
	// proxy set; pre-init, init, post-init; a server with one WorldServer, whose saved chunk tickets go
	// to the loading callbacks; server starting; on the client, a WorldClient with its player in Minecraft
	// and the player's server side (Minecraft.serverPlayer) in the server world. Returns the mod instance.
	public static Object load(String modClass, boolean client) {
		try {
			reset(client);
			Class<?> c = Class.forName(modClass);
			Mod info = c.getAnnotation(Mod.class);
			if (info == null) throw new IllegalArgumentException(modClass + " has no @Mod");
			modId = info.modid();
			Object mod = c.newInstance();
			for (Field f : c.getDeclaredFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				f.setAccessible(true);
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(mod, mod);
				if (proxy != null) f.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			EventBus handlers = new EventBus(Mod.EventHandler.class);
			handlers.register(mod);
			handlers.post(new FMLPreInitializationEvent(new File(new File(runDir, "config"), modId + ".cfg")));
			handlers.post(new FMLInitializationEvent());
			handlers.post(new FMLPostInitializationEvent());
			MinecraftServer server = new MinecraftServer();
			WorldServer world = server.field_71305_c[0];
			ForgeChunkManager.loadWorld(world);
			handlers.post(new FMLServerStartingEvent(server));
			if (client) {
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71441_e = new WorldClient();
				mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, "Player");
				mc.field_71441_e.func_72838_d(mc.field_71439_g);
				mc.serverPlayer = new EntityPlayerMP(world, "Player");
				world.func_72838_d(mc.serverPlayer);
			}
			return mod;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void reset(boolean client) {
		modId = "";
		FMLCommonHandler.instance().bus().reset();
		MinecraftForge.EVENT_BUS.reset();
		MinecraftForge.grassSeeds.clear();
		GameRegistry.blocks.clear();
		GameRegistry.items.clear();
		GameRegistry.tileEntities.clear();
		GameRegistry.recipes.clear();
		GameRegistry.smelting.clear();
		EntityRegistry.reset();
		OreDictionary.ores.clear();
		NetworkRegistry.INSTANCE.channels.clear();
		NetworkRegistry.INSTANCE.guiHandler = null;
		ForgeChunkManager.reset();
		ClientRegistry.tileEntityRenderers.clear();
		ClientRegistry.keyBindings.clear();
		RenderingRegistry.entityRenderers.clear();
		MinecraftForgeClient.itemRenderers.clear();
		MinecraftServer.reset();
		Minecraft.reset(client);
	}
}
