// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiScreen: only what the s2 mod uses.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
	public int field_146294_l;
	public int field_146295_m;
}
