/*
 * Keeps a stored rotation value and, on the client, picks one of two distances from what lies
 * around the block. The rotation is written into the NBT by the save method. The description
 * packet carries that same NBT, and onDataPacket loads it through the read method, so the client's
 * rotate matches the server's.
 */
package zalvorio.s2.TileEntity.Fogna;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityFognaTappo extends TileEntity
{ 
	
	/**
	 * Overwritten on every call of the client distance method and never saved or sent, so the
	 * constructor's 1024 only lasts until the first call.
	 */
	public double distance;
	public int rotate;
	
	public TileEntityFognaTappo()
	{ 
		distance = 1024;
		rotate = 0;
	}

    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    { 
       

		World world = func_145831_w(); 
		int x = field_145851_c;
		int y = field_145848_d;
		int z = field_145849_e;
		
		// The six face-adjacent positions are each checked; a true from any one of them gives
		// 1024, and only all six false gives 48.
		boolean b1 = world.func_147437_c(x+1, y, z);
		boolean b2 = world.func_147437_c(x-1, y, z);
		boolean b3 = world.func_147437_c(x, y+1, z);
		boolean b4 = world.func_147437_c(x, y-1, z);
		boolean b5 = world.func_147437_c(x, y, z+1);
		boolean b6 = world.func_147437_c(x, y, z-1);
		
		if (b1 || b2 || b3 || b4 || b5 || b6)
		{
			distance = 1024;
		}
		else
		{
			distance = 48;
		}
		
		return distance;
    }
    public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// Saved under the "Rotate" key, the same key func_145839_a reads back.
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
			// The save method runs first, so the packet carries the block position, field_145847_g
			// and whatever the save method wrote, including rotate.
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
		}
		
		public void onDataPacket(NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
		{
			this.func_145839_a(packetupdate.func_148857_g());
		}
		
		public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z)
		{
			// Answers true whatever blocks or metadata are passed in.
			return true;
		}

}
