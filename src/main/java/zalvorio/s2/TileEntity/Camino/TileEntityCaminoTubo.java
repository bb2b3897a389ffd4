/*
 * Holds collegato, fumo and mymeta for a block entity and keeps them in a tag under "Collegato",
 * "Fumo" and "MyMeta". func_145844_m builds an update packet whose tag comes from func_145841_b,
 * and onDataPacket passes the received tag to func_145839_a. Both methods must therefore agree on
 * keys and write and read each value with matching calls.
 */
package zalvorio.s2.TileEntity.Camino;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityCaminoTubo extends TileEntity {

	public boolean collegato = false;
	public boolean fumo = false;
	
	public int mymeta = 0;
	
    @Override
    public void func_145841_b(NBTTagCompound p_145841_1_)
    {
        super.func_145841_b(p_145841_1_);
        p_145841_1_.func_74757_a("Collegato", this.collegato);
        p_145841_1_.func_74757_a("Fumo", this.fumo);
        // mymeta uses func_74768_a here and func_74762_e in func_145839_a, unlike the two flags.
        p_145841_1_.func_74768_a("MyMeta", this.mymeta);
    }
	
    @Override
    public void func_145839_a(NBTTagCompound p_145839_1_)
    {
        super.func_145839_a(p_145839_1_);
        this.collegato = p_145839_1_.func_74767_n("Collegato");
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
     * Returns true whatever the blocks and metadata are, so any change here, even metadata alone,
     * asks for a new entity.
     */
    @Override
    public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z)
    {
    	return true;
    }
}
