/*
 * Keeps a rotation value and a pair of distances per block, writing them to NBT as Rotate,
 * MaxDistance and MinDistance. The same compound goes to clients in the update packet built by
 * func_145844_m, and onDataPacket reads it back. On the client, func_145833_n returns maxdistance
 * when any of the six neighbours passes func_147437_c, and mindistance otherwise.
 */
package zalvorio.s2.TileEntity.Altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityBattiscopaPresa extends TileEntity
{
    /**
     * Last distance returned by func_145833_n. It is not stored, so it starts at 0 until the first
     * call.
     */
    public double adistance;
    public double maxdistance = 1024d; //MAXIMUM DETECTABLE DISTANCE
    public double mindistance = 512d; //MINIMUM DETECTABLE DISTANCE
    /**
     * Stored as the int tag Rotate and included in the client sync.
     */
    public int rotate = 0;


    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        World world = this.func_145831_w();
        int x = this.field_145851_c;
        int y = this.field_145848_d;
        int z = this.field_145849_e;
        // Any single true among the six neighbour checks chooses maxdistance. With the defaults,
        // an exposed side gives 1024 and a fully surrounded block gives 512.
        boolean air1 = world.func_147437_c(x + 1,y,z);
        boolean air2 = world.func_147437_c(x - 1,y,z);
        boolean air3 = world.func_147437_c(x,y + 1,z);
        boolean air4 = world.func_147437_c(x,y - 1,z);
        boolean air5 = world.func_147437_c(x,y,z + 1);
        boolean air6 = world.func_147437_c(x,y,z - 1);

        if(air1 || air2 || air3 || air4 || air5 || air6)
        {
            adistance = maxdistance;
        }
        else
        {
            adistance = mindistance;
        }
        return adistance;
    }

    @Override
    public void func_145841_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145841_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74768_a("Rotate", this.rotate);
        par1NBTTagCompound.func_74780_a("MaxDistance", this.maxdistance);
        par1NBTTagCompound.func_74780_a("MinDistance", this.mindistance);
    }

    @Override
    public void func_145839_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145839_a(par1NBTTagCompound);
        // Reading replaces the defaults outright, so a compound missing MaxDistance or MinDistance
        // leaves that distance at 0.
        this.rotate = par1NBTTagCompound.func_74762_e("Rotate");
        this.maxdistance = par1NBTTagCompound.func_74769_h("MaxDistance");
        this.mindistance = par1NBTTagCompound.func_74769_h("MinDistance");
    }

    @Override
    public boolean canUpdate() {
        return true;
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        // Builds the packet data with the same writer used for saving, plus field_145847_g, so
        // clients see every stored key.
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Reuses the NBT reader, so a received packet and a loaded save set the same fields.
        this.func_145839_a(pkt.func_148857_g());
    }
}
