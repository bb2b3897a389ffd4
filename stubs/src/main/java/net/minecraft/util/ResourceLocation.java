// Stand-in for Minecraft 1.7.10's net.minecraft.util.ResourceLocation: only what the s2 mod calls.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String s)
	{
		int i = s.indexOf(':');
		// Unlike Minecraft, the domain is not lowercased, and ":x" gives an empty domain instead
		// of minecraft.
		this.domain = i < 0 ? "minecraft" : s.substring(0, i);
		this.path = i < 0 ? s : s.substring(i + 1);
	}

	public String func_110624_b()
	{
		return domain;
	}

	public String func_110623_a()
	{
		return path;
	}

	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public String toString()
	{
		return domain + ":" + path;
	}
}
