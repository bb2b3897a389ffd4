/*
 * Keeps the collegato and fumo flags for a block entity and saves and loads them under "Collegato"
 * and "Fumo". It sends them in an update packet built from the same tag, which onDataPacket loads
 * back. It also has a rotation angle that is kept only in memory. func_145845_h, enabled by
 * canUpdate returning true, lowers that angle by 10 on each call while field_72995_K and fumo are
 * both true.
 */
package zalvorio.s2.TileEntity.Camino;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityCaminoComignolo extends TileEntity {

    public boolean collegato = false;
    public boolean fumo = false;
    
    @Override
    public void func_145841_b(NBTTagCompound p_145841_1_)
    {
        super.func_145841_b(p_145841_1_);
        p_145841_1_.func_74757_a("Collegato", this.collegato);
        p_145841_1_.func_74757_a("Fumo", this.fumo);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound p_145839_1_)
    {
        super.func_145839_a(p_145839_1_);
        this.collegato = p_145839_1_.func_74767_n("Collegato");
        this.fumo = p_145839_1_.func_74767_n("Fumo");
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
    
    @Override
    public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta,
            int newMeta, World world, int x, int y, int z) {
        return true;
    }
    
    /**
     * Not saved to the tag or packet, so it restarts at 0 whenever the entity is recreated. It
     * only decreases and is never wrapped: after 36 calls it reads -360.
     */
    public float rotation = 0.0f;
    
    @Override
    public void func_145845_h()
    {
        // fumo arrives through onDataPacket, so this branch follows whatever flag the last packet
        // carried.
        if (this.field_145850_b.field_72995_K && fumo)
        {
            // The compound assignment narrows the double 10d to float.
            this.rotation -= 10d;
        }
    }
	
}
