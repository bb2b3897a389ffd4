// Stand-in for Minecraft 1.7.10's net.minecraft.world.World: only what the s2 mod calls. Blocks and 4-bit
// metadata live in a map, tile entities are made for blocks that provide one, entities get ids, and tick()
// runs entities, tile entities and random block ticks and advances the time. Sounds and particles do nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public List field_72996_f = new ArrayList();
	public List field_73010_i = new ArrayList();
	public List field_147482_g = new ArrayList();

	private final Map<Long, Cell> cells = new LinkedHashMap<Long, Cell>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final WorldInfo info = new WorldInfo();
	private long time;
	private int nextEntityId;

	private static final class Cell
	{
		final int x, y, z;
		Block block;
		int meta;

		Cell(int x, int y, int z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	protected World(boolean remote)
	{
		this.field_72995_K = remote;
	}

	private static long key(int x, int y, int z)
	{
		return ((long)(x & 0x3FFFFFF) << 38) | ((long)(y & 0xFFF) << 26) | (long)(z & 0x3FFFFFF);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Cell c = cells.get(key(x, y, z));
		return c == null ? Blocks.field_150350_a : c.block;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Cell c = cells.get(key(x, y, z));
		return c == null ? 0 : c.meta;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	// setBlock: flag 1 notifies the neighbours, flag 2 sends the change (tile entity description) to the players.
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		// Only y is bounded here. Minecraft also returns false when x or z lies outside plus or
		// minus 30,000,000, or when the chunk is not loaded.
		if (y < 0 || y >= 256) return false;
		meta &= 15;
		long k = key(x, y, z);
		Cell c = cells.get(k);
		Block old = c == null ? Blocks.field_150350_a : c.block;
		int oldMeta = c == null ? 0 : c.meta;
		if (old == block && oldMeta == meta) return false;
		if (block == Blocks.field_150350_a) cells.remove(k);
		else
		{
			if (c == null) cells.put(k, c = new Cell(x, y, z));
			c.block = block;
			c.meta = meta;
		}
		if (old != block)
		{
			old.func_149749_a(this, x, y, z, old, oldMeta);
			func_147475_p(x, y, z);
			createTileEntity(x, y, z, block, meta);
		}
		else refreshTileEntity(x, y, z, block, oldMeta, meta);
		notify(x, y, z, block, flags);
		return true;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		Cell c = cells.get(key(x, y, z));
		meta &= 15;
		if (c == null || c.meta == meta) return false;
		int oldMeta = c.meta;
		c.meta = meta;
		refreshTileEntity(x, y, z, c.block, oldMeta, meta);
		notify(x, y, z, c.block, flags);
		return true;
	}

	private void notify(int x, int y, int z, Block block, int flags)
	{
		if ((flags & 2) != 0) func_147471_g(x, y, z);
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
	}

	private void refreshTileEntity(int x, int y, int z, Block block, int oldMeta, int meta)
	{
		TileEntity te = tiles.get(key(x, y, z));
		if (te == null) return;
		if (te.shouldRefresh(block, block, oldMeta, meta, this, x, y, z))
		{
			func_147475_p(x, y, z);
			createTileEntity(x, y, z, block, meta);
		}
		else
		{
			te.func_145836_u();
			te.field_145847_g = meta;
		}
	}

	private TileEntity createTileEntity(int x, int y, int z, Block block, int meta)
	{
		// Only blocks implementing ITileEntityProvider get a tile entity here. Forge goes through
		// Block.hasTileEntity and createTileEntity, so a block that overrides only those gets none
		// in this stub.
		if (!(block instanceof ITileEntityProvider)) return null;
		TileEntity te = ((ITileEntityProvider)block).func_149915_a(this, meta);
		if (te != null) func_147455_a(x, y, z, te);
		return te;
	}

	// breakBlock with drops (used for lily pads): drops the block's items, then sets air.
	public boolean func_147480_a(int x, int y, int z, boolean drop)
	{
		Block block = func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a) return false;
		if (drop) block.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		TileEntity te = tiles.get(key(x, y, z));
		if (te == null) te = createTileEntity(x, y, z, func_147439_a(x, y, z), func_72805_g(x, y, z));
		return te;
	}

	// setTileEntity: places te at x,y,z (e.g. one rebuilt from NBT), replacing any there.
	public void func_147455_a(int x, int y, int z, TileEntity te)
	{
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		te.func_145829_t();
		TileEntity old = tiles.put(key(x, y, z), te);
		if (old != null && old != te)
		{
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		if (!field_147482_g.contains(te)) field_147482_g.add(te);
	}

	// removeTileEntity
	public void func_147475_p(int x, int y, int z)
	{
		TileEntity te = tiles.remove(key(x, y, z));
		if (te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// markBlockForUpdate: on the server, sends the tile entity's description packet to every player.
	public void func_147471_g(int x, int y, int z)
	{
		if (field_72995_K) return;
		TileEntity te = tiles.get(key(x, y, z));
		Packet p = te == null ? null : te.func_145844_m();
		// Unlike Minecraft, no block-change packet is sent, and nothing is sent when there is no
		// tile entity packet. Minecraft also sends only to players watching the chunk, not to
		// every player.
		if (p == null) return;
		for (Object o : field_73010_i)
		{
			if (o instanceof EntityPlayerMP) ((EntityPlayerMP)o).field_71135_a.func_147359_a(p);
		}
	}

	public void func_147459_d(int x, int y, int z, Block block)
	{
		func_147439_a(x - 1, y, z).func_149695_a(this, x - 1, y, z, block);
		func_147439_a(x + 1, y, z).func_149695_a(this, x + 1, y, z, block);
		func_147439_a(x, y - 1, z).func_149695_a(this, x, y - 1, z, block);
		func_147439_a(x, y + 1, z).func_149695_a(this, x, y + 1, z, block);
		func_147439_a(x, y, z - 1).func_149695_a(this, x, y, z - 1, block);
		func_147439_a(x, y, z + 1).func_149695_a(this, x, y, z + 1, block);
	}

	// addBlockEvent: handed to the tile entity at x,y,z when the block is still there.
	public void func_147452_c(int x, int y, int z, Block block, int id, int param)
	{
		TileEntity te = tiles.get(key(x, y, z));
		if (te != null && func_147439_a(x, y, z) == block) te.func_145842_c(id, param);
	}

	public boolean func_72838_d(Entity e)
	{
		if (field_72996_f.contains(e)) return false;
		// Ids come from this world's counter at spawn, while Minecraft numbers entities in
		// Entity's constructor. An entity already in the list is not added twice.
		e.func_145769_d(nextEntityId++);
		field_72996_f.add(e);
		if (e instanceof EntityPlayer) field_73010_i.add(e);
		return true;
	}

	public Entity func_73045_a(int id)
	{
		for (Object o : field_72996_f)
		{
			if (((Entity)o).func_145782_y() == id) return (Entity)o;
		}
		return null;
	}

	public List func_72910_y()
	{
		return field_72996_f;
	}

	public List func_72872_a(Class c, AxisAlignedBB box)
	{
		List out = new ArrayList();
		for (Object o : field_72996_f)
		{
			Entity e = (Entity)o;
			if (c.isInstance(e) && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) out.add(e);
		}
		return out;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List out = new ArrayList();
		for (Object o : field_72996_f)
		{
			Entity e = (Entity)o;
			if (e != except && e.field_70121_D != null && e.field_70121_D.func_72326_a(box)) out.add(e);
		}
		return out;
	}

	public long func_72820_D()
	{
		return time;
	}

	public void func_72877_b(long t)
	{
		time = t;
	}

	public WorldInfo func_72912_H()
	{
		return info;
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	public void func_72956_a(Entity e, String name, float volume, float pitch)
	{
	}

	public void func_72980_b(double x, double y, double z, String name, float volume, float pitch, boolean delay)
	{
	}

	// One world tick: entities, tile entities, random block ticks, then the time.
	public void tick()
	{
		for (Object o : new ArrayList(field_72996_f))
		{
			Entity e = (Entity)o;
			if (!e.field_70128_L) e.func_70071_h_();
		}
		for (Object o : new ArrayList(field_72996_f))
		{
			if (((Entity)o).field_70128_L)
			{
				field_72996_f.remove(o);
				field_73010_i.remove(o);
			}
		}
		for (Object o : new ArrayList(field_147482_g))
		{
			TileEntity te = (TileEntity)o;
			if (te.func_145837_r())
			{
				field_147482_g.remove(te);
				long k = key(te.field_145851_c, te.field_145848_d, te.field_145849_e);
				if (tiles.get(k) == te) tiles.remove(k);
			}
			else if (te.canUpdate() && te.func_145831_w() != null) te.func_145845_h();
		}
		for (Cell c : new ArrayList<Cell>(cells.values()))
		{
			// Every randomly ticking block is ticked on every world tick, whereas Minecraft ticks
			// only a few random positions per chunk section each tick.
			if (c.block.func_149653_t() && cells.get(key(c.x, c.y, c.z)) == c) c.block.func_149674_a(this, c.x, c.y, c.z, field_73012_v);
		}
		time++;
	}
}
