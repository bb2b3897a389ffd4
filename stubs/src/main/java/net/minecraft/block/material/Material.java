// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material: only what the s2 mod calls.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151578_c = new Material("ground");
	public static final Material field_151580_n = new Material("cloth");
	public static final Material field_151585_k = new Material("plants");

	private final String name;

	public Material(String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return name;
	}
}
