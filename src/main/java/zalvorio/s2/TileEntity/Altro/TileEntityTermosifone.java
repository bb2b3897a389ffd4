/*
 * Holds a tipo2 flag and a cached render-distance value for a block entity. func_145833_n runs
 * only on the client. It checks the six neighbouring positions with func_147437_c and picks
 * mindistance when none of them passes, otherwise maxdistance, storing the choice in adistance.
 * tipo2 goes into and out of a tag under "Tipo2". func_145844_m packs that same tag into an update
 * packet, and onDataPacket reads it back.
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

public class TileEntityTermosifone extends TileEntity {

	public double maxdistance = 2048;
	public double mindistance = 64;
	/**
	 * Overwritten on every func_145833_n call, so it holds only the latest result; it is never
	 * written to the tag.
	 */
	public double adistance = 0D;
	public boolean tipo2 = false;
	
	// Short render distance when fully enclosed, long one when any side touches air
	@SideOnly(Side.CLIENT)
    public double func_145833_n() {
		World world = this.func_145831_w();
		int x = this.field_145851_c;
		int y = this.field_145848_d;
		int z = this.field_145849_e;
		
		// Each axis flag checks both directions, so one passing neighbour on either side sets it.
		boolean apriX = (world.func_147437_c(x+1, y, z) == true || world.func_147437_c(x-1, y, z) == true);
		boolean apriY = (world.func_147437_c(x, y+1, z) == true || world.func_147437_c(x, y-1, z) == true);
		boolean apriZ = (world.func_147437_c(x, y, z+1) == true || world.func_147437_c(x, y, z-1) == true);
		
		// Example: solid blocks on all six sides leave all three flags false and give 64; a single
		// open position above sets apriY and gives 2048.
		if (apriX == false && apriY == false && apriZ == false) 
			adistance = mindistance;
		else 
			adistance = maxdistance;
	
        return this.adistance;
    }
	
	@Override
	public void func_145841_b(NBTTagCompound p_145841_1_)
    {
        // Calling super first keeps the base entity data in the same tag as Tipo2.
        super.func_145841_b(p_145841_1_);
        p_145841_1_.func_74757_a("Tipo2", this.tipo2);
    }
	
	@Override
	public void func_145839_a(NBTTagCompound p_145839_1_)
    {
        super.func_145839_a(p_145839_1_);
        this.tipo2 = p_145839_1_.func_74767_n("Tipo2");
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
        // Reuses the save method so the packet carries exactly the keys that func_145839_a
        // expects.
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
    }
	
	@Override
    public void onDataPacket(NetworkManager netwrkmanager, S35PacketUpdateTileEntity packetupdate)
    {
        this.func_145839_a(packetupdate.func_148857_g());
    }
			
}
