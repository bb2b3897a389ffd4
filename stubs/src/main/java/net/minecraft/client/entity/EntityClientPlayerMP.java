// Stand-in for Minecraft 1.7.10's net.minecraft.client.entity.EntityClientPlayerMP: only what the s2 mod calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
	public EntityClientPlayerMP(World world, String name) {
		super(world, name);
	}
}
