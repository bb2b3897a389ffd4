/*
 * Stores the acceso and fumo flags and an int mymeta for a block entity, and moves them between a
 * tag and the entity. func_145841_b writes them under "Acceso", "Fumo" and "MyMeta", and
 * func_145839_a reads the same keys back, so the key strings in both must match. func_145844_m
 * fills a fresh tag through func_145841_b and wraps it in an update packet with the position and
 * field_145847_g. onDataPacket hands that packet's tag to func_145839_a.
 */
package zalvorio.s2.TileEntity.Camino;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityCamino extends TileEntity {

	public boolean acceso = false;
	public boolean fumo = false;
	public int mymeta = 0;
	
	@Override
	public void func_145841_b(NBTTagCompound p_145841_1_)
    {
        super.func_145841_b(p_145841_1_);
        p_145841_1_.func_74757_a("Acceso", this.acceso);
        p_145841_1_.func_74757_a("Fumo", this.fumo);
        p_145841_1_.func_74768_a("MyMeta", this.mymeta);
    }
	
	@Override
	public void func_145839_a(NBTTagCompound p_145839_1_)
    {
        super.func_145839_a(p_145839_1_);
		this.acceso = p_145839_1_.func_74767_n("Acceso");
		this.fumo = p_145839_1_.func_74767_n("Fumo");
		this.mymeta = p_145839_1_.func_74762_e("MyMeta");
    }
	
	@Override
	public boolean canUpdate()
    {
        return true;
    }
	
	@Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
    }
	
	@Override
    public void onDataPacket(NetworkManager netwrkmanager, S35PacketUpdateTileEntity packetupdate)
    {
        this.func_145839_a(packetupdate.func_148857_g());
    }
	
	/**
	 * Returns true for every combination of old and new block and metadata, so a metadata-only
	 * change also asks for this entity to be replaced.
	 */
	@Override
	public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta,
			int newMeta, World world, int x, int y, int z) {
		return true;
	}
	
}
