// Stand-in for Minecraft 1.7.10's net.minecraft.server.MinecraftServer: only what the s2 mod calls, plus the
// server start (main), the commands registered at server start and runCommand, which dispatches a typed line.
package net.minecraft.server;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;

public class MinecraftServer {
	private static MinecraftServer instance;
	public WorldServer[] field_71305_c = { new WorldServer() };
	public final List<ICommand> commands = new ArrayList<ICommand>();
	private final ServerConfigurationManager configManager = new ServerConfigurationManager(this);

	public MinecraftServer() {
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	public ServerConfigurationManager func_71203_ab() {
		return configManager;
	}

	// Stand-in: runs a typed line ("/prezzi granaio") with the command of that name or alias; false when none
	// matches or the sender may not use it.
	public boolean runCommand(ICommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		for (ICommand c : commands) {
			if (c.func_71517_b().equals(words[0]) || (c.func_71514_a() != null && c.func_71514_a().contains(words[0]))) {
				if (!c.func_71519_b(sender)) return false;
				c.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}

	// Stand-in: no server (a fresh start).
	public static void reset() {
		instance = null;
	}

	// Stand-in: one line per registry the started mod filled.
	public static void printRegistries() {
		Set<Class<? extends Entity>> entities = new HashSet<Class<? extends Entity>>(EntityRegistry.entities.values());
		entities.addAll(EntityRegistry.modEntities.values());
		List<String> names = new ArrayList<String>();
		for (ICommand c : instance.commands) names.add(c.func_71517_b());
		Object gui = NetworkRegistry.INSTANCE.guiHandler;
		List<String> callbacks = new ArrayList<String>();
		for (ForgeChunkManager.LoadingCallback cb : ForgeChunkManager.callbacks()) callbacks.add(cb.getClass().getName());
		System.out.println("blocks: " + GameRegistry.blocks.size());
		System.out.println("items: " + GameRegistry.items.size());
		System.out.println("tile entities: " + GameRegistry.tileEntities.size());
		System.out.println("entities: " + entities.size());
		System.out.println("recipes: " + GameRegistry.recipes.size());
		System.out.println("smelting: " + GameRegistry.smelting.size());
		System.out.println("commands: " + names.size() + " " + names);
		System.out.println("channels: " + NetworkRegistry.INSTANCE.channels.size() + " " + NetworkRegistry.INSTANCE.channels.keySet());
		System.out.println("gui handler: " + (gui == null ? "none" : gui.getClass().getName()));
		System.out.println("chunk callback: " + (callbacks.isEmpty() ? "none" : callbacks));
	}

	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("usage: MinecraftServer <mod class>");
			System.exit(2);
		}
		Loader.load(args[0], false);
		printRegistries();
		System.exit(0);
	}
}
