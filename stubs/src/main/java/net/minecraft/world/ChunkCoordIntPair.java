// Stand-in for Minecraft 1.7.10's net.minecraft.world.ChunkCoordIntPair: only what the s2 mod calls.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkCoordIntPair(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public boolean equals(Object o)
	{
		return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair)o).field_77276_a == field_77276_a && ((ChunkCoordIntPair)o).field_77275_b == field_77275_b;
	}

	public int hashCode()
	{
		// Equal pairs still hash alike, but the value differs from Minecraft's hash: here (1, 2)
		// gives 33.
		return 31 * field_77276_a + field_77275_b;
	}

	public String toString()
	{
		return "[" + field_77276_a + ", " + field_77275_b + "]";
	}
}
