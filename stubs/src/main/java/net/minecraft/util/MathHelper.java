// Stand-in for Minecraft 1.7.10's net.minecraft.util.MathHelper: only what the s2 mod calls.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76126_a(float a)
	{
		return (float)Math.sin(a);
	}

	public static int func_76128_c(double d)
	{
		return (int)Math.floor(d);
	}

	public static double func_76138_g(double a)
	{
		a %= 360.0D;
		if (a >= 180.0D) a -= 360.0D;
		if (a < -180.0D) a += 360.0D;
		return a;
	}
}
