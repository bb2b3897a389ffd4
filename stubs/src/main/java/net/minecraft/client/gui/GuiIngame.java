// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiIngame: only what the s2 mod calls.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
	private final GuiNewChat chat = new GuiNewChat();

	public GuiNewChat func_146158_b() {
		return chat;
	}
}
