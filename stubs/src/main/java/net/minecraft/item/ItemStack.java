// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemStack: only what the s2 mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
	public int field_77994_a;
	public int field_77991_e;
	public NBTTagCompound field_77990_d;
	private final Item item;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int meta)
	{
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int meta)
	{
		this.item = item;
		this.field_77994_a = size;
		this.field_77991_e = meta < 0 ? 0 : meta;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return field_77991_e;
	}

	// isItemEqual: same item and damage; func_77970_a: same NBT tags (both may be null).
	public boolean func_77969_a(ItemStack o)
	{
		return o != null && o.item == item && o.field_77991_e == field_77991_e;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null) return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public int func_77976_d()
	{
		return item.func_77639_j();
	}

	public ItemStack func_77946_l()
	{
		ItemStack s = new ItemStack(item, field_77994_a, field_77991_e);
		if (field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		return s;
	}

	public ItemStack func_77979_a(int n)
	{
		ItemStack s = new ItemStack(item, n, field_77991_e);
		if (field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		field_77994_a -= n;
		return s;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		// Id and damage are written as int tags here, where Minecraft writes them as shorts; the
		// reader below accepts any number type for both.
		tag.func_74768_a("id", Item.func_150891_b(item));
		tag.func_74774_a("Count", (byte)field_77994_a);
		tag.func_74768_a("Damage", field_77991_e);
		if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		Item item = Item.func_150899_d(tag.func_74762_e("id"));
		if (item == null) return null;
		ItemStack s = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74762_e("Damage"));
		if (tag.func_150297_b("tag", 10)) s.field_77990_d = tag.func_74775_l("tag");
		return s;
	}

	public ItemStack func_151001_c(String name)
	{
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
		field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	// getDisplayName: the custom name, else the item's untranslated name key (no language files here).
	public String func_82833_r()
	{
		if (field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8))
		{
			return field_77990_d.func_74775_l("display").func_74779_i("Name");
		}
		return item.func_77658_a() + ".name";
	}

	public String toString()
	{
		return field_77994_a + "x" + item + "@" + field_77991_e;
	}
}
