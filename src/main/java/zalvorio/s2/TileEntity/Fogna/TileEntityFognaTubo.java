/*
 * Holds a rotation value and, on the client, chooses between a large and a small distance
 * according to the six blocks that touch it. Only rotate is saved to NBT. The description packet
 * wraps that NBT, and onDataPacket reads it back with the same load method.
 */
package zalvorio.s2.TileEntity.Fogna;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityFognaTubo extends TileEntity
{ 
	/**
	 * Set only in the constructor and not saved, so runtime changes to maxdistance or mindistance
	 * return to 3096 and 64 whenever the tile entity is rebuilt.
	 */
	public double maxdistance;
	public double mindistance;
	public double adistance;
	public int rotate;
	
	public TileEntityFognaTubo()
	{ 
		maxdistance = 3096;
		mindistance = 64;
		rotate = 0;
	}

    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    { 
       

		World world = func_145831_w(); 
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;
		
		// Example: if all six checks are false the result is 64; if only the position above
		// returns true, b3 alone makes it 3096.
		boolean b1 = world.func_147437_c(x+1, y, z);
		boolean b2 = world.func_147437_c(x-1, y, z);
		boolean b3 = world.func_147437_c(x, y+1, z);
		boolean b4 = world.func_147437_c(x, y-1, z);
		boolean b5 = world.func_147437_c(x, y, z+1);
		boolean b6 = world.func_147437_c(x, y, z-1);
		
		if (b1 || b2 || b3 || b4 || b5 || b6)
		{
			adistance = maxdistance;
		}
		else
		{
			adistance = mindistance;
		}
		
		return adistance;
    }
    public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("Rotate", rotate);
	}
 
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		this.rotate = tag.func_74762_e("Rotate");
	}
	
	public boolean canUpdate()
	{
		return true;
	}
	//Forge/MC
		public Packet func_145844_m()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			this.func_145841_b(nbt);
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
		}
		
		public void onDataPacket(NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
		{
			// Loading the packet's compound through func_145839_a brings the client's rotate in
			// line with the value the server saved.
			this.func_145839_a(packetupdate.func_148857_g());
		}

}
