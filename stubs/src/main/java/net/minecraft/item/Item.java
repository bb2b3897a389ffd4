// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item: only what the s2 mod calls, plus the item registry
// (ids, names, and the ItemBlock of each block).
package net.minecraft.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item
{
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	private static final Map<String, Item> byName = new HashMap<String, Item>();
	private static final Map<Block, Item> byBlock = new IdentityHashMap<Block, Item>();
	private static int nextId = 256;

	protected IIcon field_77791_bV;
	protected String textureName;
	public CreativeTabs creativeTab;
	private String unlocalizedName = "";
	private int maxStackSize = 64;
	private int id = -1;

	public Item()
	{
	}

	// Stand-in registry: an ItemBlock takes its block's id (when free) and is found by getItemFromBlock.
	public static int register(String name, Item item)
	{
		// With no texture name this registers the unlocalized name, where Minecraft asks for a
		// missing-icon name built from the item's id.
		Object vanilla = Items.field_151055_y;
		int id = -1;
		if (item instanceof ItemBlock)
		{
			Block b = ((ItemBlock)item).field_150939_a;
			byBlock.put(b, item);
			id = Block.func_149682_b(b);
		}
		if (id < 0 || byId.containsKey(id))
		{
			while (byId.containsKey(nextId)) nextId++;
			id = nextId++;
		}
		item.id = id;
		byId.put(id, item);
		byName.put(name, item);
		return id;
	}

	public static Item byName(String name)
	{
		return byName.get(name);
	}

	public static Item func_150899_d(int id)
	{
		return byId.get(id);
	}

	public static int func_150891_b(Item item)
	{
		return item == null ? 0 : item.id;
	}

	/**
	 * Found only through the map filled by register, so only an ItemBlock registered here is
	 * returned; Minecraft looks the item up by the block's id.
	 */
	public static Item func_150898_a(Block block)
	{
		return byBlock.get(block);
	}

	public Item func_111206_d(String name)
	{
		this.textureName = name;
		return this;
	}

	public Item func_77625_d(int n)
	{
		this.maxStackSize = n;
		return this;
	}

	public int func_77639_j()
	{
		return maxStackSize;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public void func_94581_a(IIconRegister reg)
	{
		this.field_77791_bV = reg.func_94245_a(textureName == null ? unlocalizedName : textureName);
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
	{
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public int getEntityLifespan(ItemStack stack, World world)
	{
		return 6000;
	}

	public String toString()
	{
		return func_77658_a();
	}
}
