// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs: only what the s2 mod calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
	/**
	 * Takes index 0, then 1 and 2, by creation order; Minecraft gives its built-in tabs fixed
	 * indices among more tabs.
	 */
	public static final CreativeTabs field_78039_h = new CreativeTabs(tabs.size(), "food")
	{
		public Item func_78016_d()
		{
			return Items.field_151025_P;
		}
	};
	public static final CreativeTabs field_78035_l = new CreativeTabs(tabs.size(), "materials")
	{
		public Item func_78016_d()
		{
			return Items.field_151055_y;
		}
	};
	public static final CreativeTabs field_78026_f = new CreativeTabs(tabs.size(), "misc")
	{
		public Item func_78016_d()
		{
			return Items.field_151044_h;
		}
	};

	private final int index;
	private final String label;

	public CreativeTabs(int index, String label)
	{
		this.index = index;
		this.label = label;
		tabs.add(this);
	}

	public static int getNextID()
	{
		return tabs.size();
	}

	public abstract Item func_78016_d();

	public String toString()
	{
		return index + ":" + label;
	}
}
