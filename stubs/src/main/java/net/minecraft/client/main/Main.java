// Stand-in for Minecraft 1.7.10's net.minecraft.client.main.Main: the client start. Loads the mod with its client
// proxy (see Loader.load), makes the @Mod guiFactory and prints its config screen class and the registries.
package net.minecraft.client.main;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.MinecraftForgeClient;

public class Main {
	/**
	 * Unlike Minecraft's Main, which parses launch options and runs the game, this only loads one
	 * mod, prints its registries and exits.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: Main <mod class>");
			System.exit(2);
		}
		Object mod = Loader.load(args[0], true);
		MinecraftServer.printRegistries();
		String factory = mod.getClass().getAnnotation(Mod.class).guiFactory();
		if (!factory.isEmpty()) {
			IModGuiFactory f = (IModGuiFactory)Class.forName(factory).newInstance();
			f.initialize(Minecraft.func_71410_x());
			Class<?> screen = f.mainConfigGuiClass();
			System.out.println("config screen: " + (screen == null ? "none" : screen.getName()));
		}
		System.out.println("tile entity renderers: " + ClientRegistry.tileEntityRenderers.size());
		System.out.println("item renderers: " + MinecraftForgeClient.itemRenderers.size());
		System.out.println("entity renderers: " + RenderingRegistry.entityRenderers.size());
		StringBuilder keys = new StringBuilder();
		for (KeyBinding k : ClientRegistry.keyBindings) keys.append(' ').append(k.description);
		System.out.println("key bindings: " + ClientRegistry.keyBindings.size() + keys);
		System.exit(0);
	}
}
