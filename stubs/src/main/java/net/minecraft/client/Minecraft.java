// Stand-in for Minecraft 1.7.10's net.minecraft.client.Minecraft: only what the s2 mod calls, plus serverPlayer
// (the client player's server side, whose connection gets what the client sends) and pressKey.
package net.minecraft.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
	private static Minecraft instance;
	public WorldClient field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public TextureManager field_71446_o = new TextureManager();
	public GuiIngame field_71456_v = new GuiIngame();
	public EntityPlayerMP serverPlayer;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	// Stand-in: a fresh client (or none on a server start).
	public static void reset(boolean client) {
		instance = client ? new Minecraft() : null;
	}

	// Stand-in: the key goes down (every registered binding with that key code is pressed), the key input
	// event is posted on the FML bus, and the key goes up again.
	public void pressKey(int keyCode) {
		for (KeyBinding k : ClientRegistry.keyBindings) {
			if (k.keyCode == keyCode) k.pressed = true;
		}
		try {
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		} finally {
			for (KeyBinding k : ClientRegistry.keyBindings) k.pressed = false;
		}
	}
}
