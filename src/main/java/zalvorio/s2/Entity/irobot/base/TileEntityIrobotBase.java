/*
 * Holds the tipo2 flag that BlockIrobotBase toggles and its renderer reads. The flag is saved
 * under the NBT key Tipo2 and sent to clients in an update packet built by the same write method.
 * A client-only method also picks one of two distances from the block's surroundings.
 */
package zalvorio.s2.Entity.irobot.base;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityIrobotBase extends TileEntity{
	public double maxdistance = 2048.0D;
	public double mindistance = 64.0D;
	public double adistance;
	public boolean tipo2=false;
	
	@SideOnly(Side.CLIENT)
	public double func_145833_n(){  
    	World world = func_145831_w();
    	int x1=field_145851_c,y1=field_145848_d,z1=field_145849_e;
    	boolean bool = world.func_147437_c(x1+1, y1, z1);
    	boolean bool2 = world.func_147437_c(x1-1, y1, z1);
    	boolean bool3 = world.func_147437_c(x1, y1+1, z1);
    	boolean bool4 = world.func_147437_c(x1, y1-1, z1);
    	boolean bool5 = world.func_147437_c(x1, y1, z1+1);
    	boolean bool6 = world.func_147437_c(x1, y1, z1-1);
        if(!bool&&!bool2&&!bool3&&!bool4&&!bool5&&!bool6){
        	adistance = this.mindistance;
        }else{
        	adistance = this.maxdistance;
        }
        return this.adistance;
      }
	  
      public void func_145841_b(NBTTagCompound tag){
        super.func_145841_b(tag); 
        tag.func_74757_a("Tipo2", tipo2);
      }
    
      public void func_145839_a(NBTTagCompound tag){
        super.func_145839_a(tag);
        // A tag without Tipo2 reads as false.
        this.tipo2 = tag.func_74767_n("Tipo2");
      }
    
      public boolean canUpdate()
      {
        return true;
      }
    
      public Packet func_145844_m(){
        NBTTagCompound nbt = new NBTTagCompound();
        // Reuses the save method, so the packet carries Tipo2 along with what the superclass
        // writes; onDataPacket reads it back through the load method.
        func_145841_b(nbt);
        S35PacketUpdateTileEntity packet = new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);
        return packet;
      }
    
      public void onDataPacket(NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
      {
        func_145839_a(packetupdate.func_148857_g());
      }
}
