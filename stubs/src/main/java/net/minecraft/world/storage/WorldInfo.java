// Stand-in for Minecraft 1.7.10's net.minecraft.world.storage.WorldInfo: only what the s2 mod calls (rain and thunder).
package net.minecraft.world.storage;

public class WorldInfo
{
	private boolean raining;
	private boolean thundering;

	public boolean func_76059_o()
	{
		return raining;
	}

	public void func_76084_b(boolean b)
	{
		raining = b;
	}

	public boolean func_76061_m()
	{
		return thundering;
	}

	public void func_76069_a(boolean b)
	{
		thundering = b;
	}
}
