// Stand-in for Minecraft 1.7.10's net.minecraft.world.WorldServer: the server kind of the stand-in World.
package net.minecraft.world;

public class WorldServer extends World
{
	public WorldServer()
	{
		super(false);
	}
}
