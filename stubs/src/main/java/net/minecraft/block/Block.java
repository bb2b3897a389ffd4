// Stand-in for Minecraft 1.7.10's net.minecraft.block.Block: only what the s2 mod calls, plus the block registry
// (ids and names) and the drop/break/tick hooks the stand-in World uses.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	private static final List<Block> byId = new ArrayList<Block>();
	private static final Map<String, Block> byName = new HashMap<String, Block>();

	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F);
	public static final Block.SoundType field_149778_k = new Block.SoundType("glass", 1.0F, 1.0F);
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);

	public final Material material;
	public Block.SoundType stepSound = field_149769_e;
	public CreativeTabs creativeTab;
	public float hardness;
	public float resistance;
	public float lightLevel;
	public int lightOpacity;
	public String harvestTool;
	public int harvestLevel = -1;
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;
	protected IIcon field_149761_L;
	protected String textureName;
	private String unlocalizedName = "";
	private boolean tickRandomly;
	private int id = -1;

	public Block(Material material)
	{
		this.material = material;
	}

	// Stand-in registry: gives the block the next free id and returns it.
	public static int register(String name, Block b)
	{
		Object vanilla = Blocks.field_150350_a;
		b.id = byId.size();
		byId.add(b);
		byName.put(name, b);
		return b.id;
	}

	public static Block byName(String name)
	{
		return byName.get(name);
	}

	public static int func_149682_b(Block b)
	{
		return b == null ? 0 : b.id;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public Block func_149658_d(String name)
	{
		this.textureName = name;
		return this;
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		this.stepSound = sound;
		return this;
	}

	public Block func_149711_c(float h)
	{
		this.hardness = h;
		return this;
	}

	public Block func_149752_b(float r)
	{
		this.resistance = r;
		return this;
	}

	public Block func_149713_g(int o)
	{
		this.lightOpacity = o;
		return this;
	}

	public Block func_149715_a(float l)
	{
		this.lightLevel = l;
		return this;
	}

	protected Block func_149675_a(boolean b)
	{
		this.tickRandomly = b;
		return this;
	}

	public boolean func_149653_t()
	{
		return tickRandomly;
	}

	public void setHarvestLevel(String tool, int level)
	{
		this.harvestTool = tool;
		this.harvestLevel = level;
	}

	public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		minX = x1;
		minY = y1;
		minZ = z1;
		maxX = x2;
		maxY = y2;
		maxZ = z2;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	}

	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public int getBedDirection(IBlockAccess world, int x, int y, int z)
	{
		return world.func_72805_g(x, y, z) & 3;
	}

	public int func_149645_b()
	{
		return 0;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public void func_149651_a(IIconRegister reg)
	{
		this.field_149761_L = reg.func_94245_a(textureName == null ? unlocalizedName : textureName);
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int quantityDropped(int meta, int fortune, Random rand)
	{
		return 1;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz)
	{
		return false;
	}

	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
	}

	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
	}

	// breakBlock: the block at x,y,z is being removed or replaced; its tile entity goes with it.
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		world.func_147475_p(x, y, z);
	}

	// dropBlockAsItem: drops the block's items, each for certain.
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	// dropBlockAsItemWithChance: spawns quantityDropped stacks of the dropped item on the server, each with that chance.
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		if (world.field_72995_K) return;
		int n = quantityDropped(meta, fortune, world.field_73012_v);
		for (int i = 0; i < n; i++)
		{
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null && world.field_73012_v.nextFloat() <= chance)
			{
				// Unlike Minecraft, the stack always spawns at the exact block centre, with no
				// random offset, pickup delay or doTileDrops game rule check.
				world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1, 0)));
			}
		}
	}

	public String toString()
	{
		return func_149739_a();
	}

	public static class SoundType
	{
		public final String field_150501_a;
		public final float volume;
		public final float pitch;

		public SoundType(String name, float volume, float pitch)
		{
			this.field_150501_a = name;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
