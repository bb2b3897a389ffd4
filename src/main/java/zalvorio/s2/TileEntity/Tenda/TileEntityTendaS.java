package zalvorio.s2.TileEntity.Tenda;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityTendaS extends TileEntity {



public double maxdistance = 768; // Draw Distance massima
public double mindistance = 64; // Draw Distance minima
public double adistance = 0;
public boolean estesa = false; // indica se la tenda e' estesa



/**
 * Client only. These are squared distances: 768 is about 27.7 blocks when any face touches air,
 * and 64 is 8 blocks when enclosed.
 */
@SideOnly(Side.CLIENT)
public double func_145833_n()
{




  World world = this.func_145831_w(); // il mondo in cui si trova questo TileEntity
  
  int x = this.field_145851_c;
  int y = this.field_145848_d;
  int z = this.field_145849_e;
  
  boolean b1 = world.func_147437_c(x + 1, y, z); // controlla se il blocco limitrofo e' aria (+/- per x, y e z)
  boolean b2 = world.func_147437_c(x - 1, y, z);
  boolean b3 = world.func_147437_c(x, y + 1, z);
  boolean b4 = world.func_147437_c(x, y - 1, z);
  boolean b5 = world.func_147437_c(x, y, z + 1);
  boolean b6 = world.func_147437_c(x, y, z - 1);
  
  
  if (b1 || b2 || b3 || b4 || b5 || b6) // Si tratta di un blocco vicino all'aria?
  { // usiamo la variabile maxdistance
    adistance = maxdistance; 
  } 
  else { //altrimenti usa la variabile mindistance
   adistance = mindistance;
  }
   
  return adistance;
} 


@Override
public void func_145841_b(NBTTagCompound tag)
{
    // Only estesa is saved; the distances are never written, so they stay at the field defaults.
    super.func_145841_b(tag); 
    tag.func_74757_a("TendaEstesa", this.estesa);
}

@Override
public void func_145839_a(NBTTagCompound tag)
{
  // Key must match func_145841_b. A missing key reads as false.
  super.func_145839_a(tag);
  this.estesa = tag.func_74767_n("TendaEstesa");
}

/*Impostiamo i metodi per l'interpretazione dei pacchetti
*
*/


@Override
public boolean canUpdate(){
  return true;
}

@Override
public Packet func_145844_m() {
  // prepara il pacchetto con i dati NBT da inviare al client
        NBTTagCompound nbt = new NBTTagCompound();
        // The client gets exactly what func_145841_b writes, so estesa stays in sync through this
        // packet.
        this.func_145841_b(nbt);
       return new S35PacketUpdateTileEntity( 
        this.field_145851_c, this.field_145848_d, this.field_145849_e,
        this.field_145847_g,nbt);
        
}

@Override
public void onDataPacket( NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
{
  this.func_145839_a(packetupdate.func_148857_g());
   
}



}
