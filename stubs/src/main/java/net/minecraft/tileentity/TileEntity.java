// Stand-in for Minecraft 1.7.10's net.minecraft.tileentity.TileEntity: only what the s2 mod calls, plus the
// id <-> class registry used to rebuild a saved tile entity from its NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<?>> idToClass = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> classToId = new HashMap<Class<?>, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	public int field_145847_g = -1;
	public Block field_145854_h;
	protected boolean field_145846_f;

	public static void func_145826_a(Class<?> c, String id)
	{
		// A repeated id silently overwrites the earlier mapping here; Minecraft throws on a
		// duplicate id.
		idToClass.put(id, c);
		classToId.put(c, id);
	}

	// createAndLoadEntity: id -> registered class -> no-arg constructor -> readFromNBT; null when unknown.
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<?> c = idToClass.get(tag.func_74779_i("id"));
		if (c == null) return null;
		try
		{
			TileEntity te = (TileEntity)c.newInstance();
			te.func_145839_a(tag);
			return te;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = classToId.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public int func_145832_p()
	{
		if (field_145847_g == -1 && field_145850_b != null) field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		return field_145847_g;
	}

	public Block func_145838_q()
	{
		if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
		return field_145854_h;
	}

	public void func_145836_u()
	{
		field_145854_h = null;
		field_145847_g = -1;
	}

	public void func_70296_d()
	{
		// Only the cached metadata is refreshed; Minecraft's markDirty also marks the chunk as
		// changed and notifies the neighbouring blocks.
		if (field_145850_b != null) field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void func_145845_h()
	{
	}

	public boolean canUpdate()
	{
		return true;
	}

	public boolean func_145842_c(int id, int value)
	{
		return false;
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		field_145846_f = true;
	}

	public void func_145829_t()
	{
		field_145846_f = false;
	}

	public double func_145833_n()
	{
		return 4096.0D;
	}

	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	}

	// Forge: true drops this tile entity when the block or metadata at its place changes.
	public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z)
	{
		// Only a change of block gives true here; Forge gives true on every change for tile entity
		// classes outside net.minecraft.tileentity.
		return oldBlock != newBlock;
	}
}
