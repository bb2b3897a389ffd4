// Stand-in for Minecraft 1.7.10's net.minecraft.network.play.server.S35PacketUpdateTileEntity: only what the s2 mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	/**
	 * These are public fields here; Minecraft keeps them private behind getters.
	 */
	public final int x;
	public final int y;
	public final int z;
	public final int action;
	private final NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.tag = tag;
	}

	public NBTTagCompound func_148857_g()
	{
		return tag;
	}
}
