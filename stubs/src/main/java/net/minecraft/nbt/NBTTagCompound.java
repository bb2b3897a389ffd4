// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagCompound: only what the s2 mod calls.
// Values are kept as boxed numbers, strings or nested tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Keys keep their insertion order, unlike Minecraft's hash map, so iteration, copies and
	 * toString follow the order in which keys were set.
	 */
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public byte func_74732_a()
	{
		return 10;
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet())
		{
			Object v = e.getValue();
			c.map.put(e.getKey(), v instanceof NBTBase ? ((NBTBase)v).func_74737_b() : v);
		}
		return c;
	}

	static byte typeOf(Object v)
	{
		if (v instanceof NBTBase) return ((NBTBase)v).func_74732_a();
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		return 8;
	}

	public boolean func_150297_b(String key, int type)
	{
		Object v = map.get(key);
		if (v == null) return false;
		int t = typeOf(v);
		return t == type || (type == 99 && v instanceof Number);
	}

	private Number num(String key)
	{
		Object v = map.get(key);
		return v instanceof Number ? (Number)v : Integer.valueOf(0);
	}

	public void func_74757_a(String key, boolean v)
	{
		map.put(key, Byte.valueOf((byte)(v ? 1 : 0)));
	}

	public boolean func_74767_n(String key)
	{
		return num(key).byteValue() != 0;
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, Byte.valueOf(v));
	}

	public byte func_74771_c(String key)
	{
		return num(key).byteValue();
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, Integer.valueOf(v));
	}

	public int func_74762_e(String key)
	{
		return num(key).intValue();
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, Float.valueOf(v));
	}

	public float func_74760_g(String key)
	{
		return num(key).floatValue();
	}

	public void func_74780_a(String key, double v)
	{
		map.put(key, Double.valueOf(v));
	}

	public double func_74769_h(String key)
	{
		return num(key).doubleValue();
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, v);
	}

	public String func_74779_i(String key)
	{
		Object v = map.get(key);
		return v instanceof String ? (String)v : "";
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		map.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		Object v = map.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound)v : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		Object v = map.get(key);
		if (v instanceof NBTTagList)
		{
			NBTTagList l = (NBTTagList)v;
			if (l.func_74745_c() == 0 || l.func_150303_d() == type) return l;
		}
		return new NBTTagList();
	}

	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound)o).map.equals(map);
	}

	public int hashCode()
	{
		return map.hashCode();
	}

	public String toString()
	{
		// Prints Java's map form with key=value pairs, where Minecraft prints key:value pairs each
		// followed by a comma.
		return map.toString();
	}
}
