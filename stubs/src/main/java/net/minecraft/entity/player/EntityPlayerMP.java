// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayerMP: only what the s2 mod calls.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(World world, String name) {
		super(world, name);
		this.field_70129_M = 0.0F;
		this.field_71135_a = new NetHandlerPlayServer(this);
	}
}
