// Stand-in for Minecraft 1.7.10's net.minecraft.network.play.server.S2FPacketSetSlot: only what the s2 mod calls.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class S2FPacketSetSlot extends Packet
{
	public final int windowId;
	public final int slot;
	public final ItemStack stack;

	public S2FPacketSetSlot(int windowId, int slot, ItemStack stack)
	{
		this.windowId = windowId;
		this.slot = slot;
		this.stack = stack == null ? null : stack.func_77946_l();
	}
}
