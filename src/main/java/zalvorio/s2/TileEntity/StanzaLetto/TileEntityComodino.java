package zalvorio.s2.TileEntity.StanzaLetto;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityComodino extends TileEntity {



public double maxdistance = 1024; // distanza di rendering se il blocco ha aria intorno
public double mindistance = 512; // distanza di rendering se il blocco e' circondato
/**
 * Holds only the last result of func_145833_n; every call overwrites it.
 */
public double adistance = 0;
public int rotate = 0; // orientamento dell'oggetto

/**
 * Client only. Any air block on one of the six faces selects maxdistance, otherwise mindistance.
 * Both are squared distances: 1024 is 32 blocks and 512 is about 22.6.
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
  {
    adistance = maxdistance;
  } 
  else {
   adistance = mindistance;
  }
   
  return adistance;
} 


@Override
public void func_145841_b(NBTTagCompound tag)
{
    // Call super first so the tag keeps the id and position needed to reload this tile entity.
    super.func_145841_b(tag);
    tag.func_74768_a("Rotate", this.rotate ); // questo campo indica la rotazione dell'oggetto
    tag.func_74780_a("MaxDistance", this.maxdistance);
    tag.func_74780_a("MinDistance", this.mindistance);
}

@Override
public void func_145839_a(NBTTagCompound tag)
{
  // Keys must match func_145841_b. A missing key reads as 0 and replaces the field default.
  super.func_145839_a(tag);
  this.rotate = tag.func_74762_e("Rotate");
  this.maxdistance = tag.func_74769_h("MaxDistance");
  this.mindistance = tag.func_74769_h("MinDistance");
}

/*Dichiariamo ora i metodi per l'interpretazione dei pacchetti*/

@Override
public boolean canUpdate(){
  return true;
}

@Override
public Packet func_145844_m() {
  // prepara il pacchetto con i dati NBT da inviare al client
        NBTTagCompound nbt = new NBTTagCompound();
        // The client gets exactly what func_145841_b writes, so any newly saved field is synced
        // too.
        this.func_145841_b(nbt);
       return new S35PacketUpdateTileEntity(
        this.field_145851_c, this.field_145848_d, this.field_145849_e,
        this.field_145847_g,nbt);
        

}

@Override
public void onDataPacket( NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
{

  this.func_145839_a(packetupdate.func_148857_g()); // legge i dati NBT ricevuti dal server
}





}
