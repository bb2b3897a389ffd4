// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetHandlerPlayServer: only what the s2 mod calls.
// Packets sent to the player are kept in sentPackets.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public EntityPlayerMP field_147369_b;
	public final List<Packet> sentPackets = new ArrayList<Packet>();

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		this.field_147369_b = player;
	}

	public void func_147359_a(Packet packet)
	{
		sentPackets.add(packet);
	}
}
