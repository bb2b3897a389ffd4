// Stand-in for Minecraft 1.7.10's net.minecraft.server.management.ServerConfigurationManager: only what the s2 mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class ServerConfigurationManager {
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server) {
		this.server = server;
	}

	// Sends the chat message to every player of the server's worlds.
	public void func_148539_a(IChatComponent message) {
		for (World w : server.field_71305_c) {
			for (Object p : w.field_73010_i) ((EntityPlayer)p).func_145747_a(message);
		}
	}
}
