// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagList: only what the s2 mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> list = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a()
	{
		return 9;
	}

	public NBTBase func_74737_b()
	{
		NBTTagList l = new NBTTagList();
		l.tagType = tagType;
		for (NBTBase b : list) l.list.add(b.func_74737_b());
		return l;
	}

	public int func_150303_d()
	{
		return tagType;
	}

	public void func_74742_a(NBTBase tag)
	{
		// A tag whose type differs from the first one's is dropped silently; Minecraft drops it
		// too but logs a warning.
		if (list.isEmpty()) tagType = tag.func_74732_a();
		else if (tag.func_74732_a() != tagType) return;
		list.add(tag);
	}

	public NBTTagCompound func_150305_b(int i)
	{
		if (i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound) return (NBTTagCompound)list.get(i);
		return new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return list.size();
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList)o).list.equals(list);
	}

	public int hashCode()
	{
		return list.hashCode();
	}

	public String toString()
	{
		return list.toString();
	}
}
