// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiNewChat: only what the s2 mod calls.
package net.minecraft.client.gui;

public class GuiNewChat extends Gui {
	// Stand-in: whether the chat window is open (the host sets it).
	public boolean chatOpen;

	public boolean func_146241_e() {
		return chatOpen;
	}
}
