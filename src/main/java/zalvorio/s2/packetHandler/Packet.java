package zalvorio.s2.packetHandler;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.Entity.Trebbia2.EntityTrebbia2;
import zalvorio.s2.home;

	/**
	 * Class that builds and reads the mod's packets
	 * <p>
	 * Each packet is labelled with a type ID (packetTypeIDEntity): it helps the handler knowing
	 * which kind of packet is travelling, and so how to read it and respond.
	 * <p>
	 *
	 */
	public class Packet {

		//This is the ID for the entity packet type
		public static final int packetTypeIDEntity = 1;

		/**
		 * Create a Entity packet to be sent
		 */
		public static FMLProxyPacket createEntityPacket(Entity parEntity) throws IOException
		{
			// Layout: int type ID, int entity ID, then fields for that entity type. Example sizes:
			// trattore 4+4+5×1+4+4+4 = 29 bytes; trebbia 4+4+2 = 10; seller 4+4+1+4 = 13. Any
			// other entity gets only the 8-byte header.
			FMLProxyPacket thePacket;
			  // Initialize a new ByteBuf
			  ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());
			  
			  // write that data is an entity data type
			  bbos.writeInt(packetTypeIDEntity);
			  
			  //write the entity ID
			  bbos.writeInt(parEntity.func_145782_y());
			  
			  //write all those data found in the Entity class found:
			  if (parEntity instanceof EntityTrattore) {
				  // These writes must keep the same order and types as the reads in
				  // processPacketOnClientSide. Inserting or swapping a field shifts every later
				  // value on the reader.
				  EntityTrattore trattore = (EntityTrattore)parEntity;
				  bbos.writeBoolean(trattore.getSeminatriceAccesa());
				  bbos.writeBoolean(trattore.getSeminatriceCollegata());	 
				  bbos.writeBoolean(trattore.getSpargifertilizzanteAcceso());	
				  bbos.writeBoolean(trattore.getSpargifertilizzanteCollegato());	
				  bbos.writeBoolean(trattore.getCassoneCollegato());	
				  bbos.writeFloat(trattore.getCassoneLivello());							  
				  bbos.writeInt(trattore.getSeme());
				  bbos.writeFloat(trattore.getFuel());

			  } else if (parEntity instanceof EntityTrebbia ) {
				  EntityTrebbia trebbia1 = (EntityTrebbia)parEntity;
				  bbos.writeBoolean(trebbia1.getLama());
				  bbos.writeBoolean(trebbia1.getTubo());
			  } else if (parEntity instanceof EntityTrebbia2 ) {
				  EntityTrebbia2 trebbia2 = (EntityTrebbia2)parEntity;
				  bbos.writeBoolean(trebbia2.getLama());
				  bbos.writeBoolean(trebbia2.getTubo());
			  }else if (parEntity instanceof EntityBlockSeller ) {
				  EntityBlockSeller seller1 = (EntityBlockSeller)parEntity;
				  bbos.writeBoolean(seller1.getNoWSleep());
				  // Written as a float, so the reader must use readFloat here, not readInt.
				  bbos.writeFloat(seller1.getBedDirection());
			  }
			  
			  //don't forget to add to packet buffer the Mod Channel, so the system will know where to send the packet next
			  thePacket = new FMLProxyPacket(bbos.buffer(), home.networkChannelName);
			  // thePacket keeps the buffer obtained from bbos.buffer(), so the data stays with the
			  // packet after the stream is closed.
			  bbos.close();
			
			  return thePacket;
		}




		//Reading packets sent to the Client side! Issued if event side is Client
		@SideOnly(Side.CLIENT)
		public static void processPacketOnClientSide(ByteBuf parBB, Side parSide) throws IOException{
		
		  World theWorld;
		  // Any side other than CLIENT returns before a single byte is read.
		  if (parSide == Side.CLIENT)
		  {
		  	// Get the right world to apply the changes
		    theWorld = Minecraft.func_71410_x().field_71441_e;
		  }else
		  {
		    return;
		  }
	
		  // Initialize a new ByteBuffer
		  ByteBufInputStream bbis = new ByteBufInputStream(parBB);
		 
		  // Get the type of packet that we received and read its content for further assignment
		  int packetTypeID = bbis.readInt(); // read the packet type
		 
		  int entityID;
		 
		  // A type ID other than packetTypeIDEntity reads nothing past the first int.
		  switch (packetTypeID)
		  {
		  
		  	  
		  	//Entity
		    case packetTypeIDEntity: //entity packet type
		     
		    	//First of all get the ID of the entity which is sending informations to client side
		    	entityID = bbis.readInt();
		      
		    	// Get the entity from world
		      Entity foundEntity = getEntityByID(entityID, theWorld);
		      
		      
		      //Write all the informations that we received from the ByteBuf into the var holding the data found in the entity
		      
		      if (foundEntity instanceof EntityTrattore)
			    {
		    	  
		    	  // The reads mirror the writes in createEntityPacket. If the entity is missing
		    	  // (null) or of another type, no branch matches and the remaining bytes stay
		    	  // unread.
		    	  EntityTrattore trattore = (EntityTrattore)foundEntity;
	
		    	  // write the data received in the packet into client's same entity
		    	  trattore.setSeminatriceAccesa(bbis.readBoolean());
		    	  trattore.setSeminatriceCollegata(bbis.readBoolean());
		    	  trattore.setSpargifertilizzanteAcceso(bbis.readBoolean());
		    	  trattore.setSpargifertilizzanteCollegato(bbis.readBoolean());
		    	  trattore.setCassoneCollegato(bbis.readBoolean());		          
		    	  trattore.setCassoneLivello(bbis.readFloat());
		    	  trattore.setSeme(bbis.readInt());
		    	  trattore.setFuel(bbis.readFloat());

		    } else if (foundEntity instanceof EntityTrebbia) {
		    	
		    	
		    	EntityTrebbia trebbia1 = (EntityTrebbia)foundEntity;
		    	
		    	trebbia1.setLama(bbis.readBoolean());
		    	trebbia1.setTubo(bbis.readBoolean());
		    	
		    	
		    } else if (foundEntity instanceof EntityTrebbia2) {
		    		
		    	EntityTrebbia2 trebbia2 = (EntityTrebbia2)foundEntity;
			    	
		    	trebbia2.setLama(bbis.readBoolean());
		    	trebbia2.setTubo(bbis.readBoolean());
		    	
			    	
		    }else if (foundEntity instanceof EntityBlockSeller) {
		    	
		    	
		    	EntityBlockSeller seller1 = (EntityBlockSeller)foundEntity;
		    	
		    	// Order is boolean then float, matching getNoWSleep then getBedDirection on the
		    	// writer.
		    	seller1.nowSleep(bbis.readBoolean());
		    	seller1.setBedDirection(bbis.readFloat());
		    	
		    }
		    	
			  break;
			  default: break;
			 
			}
			 
		    
		    //Close the ByteBuf
			bbis.close();
		 
		}

		
		
		
	    
	    // Server Side
	    public static void processPacketOnServerSide(ByteBuf payload, Side parSide)
		{
			  if (parSide == Side.SERVER) {
				
				  
			  } else {
			    return;
			  }
			
			
			
			
		}
	    
		/**
		 * Ottieni l'entity se esiste rispetto all'ID corretto
		 */
		@SideOnly(Side.CLIENT)
		public static Entity getEntityByID(int id, World theWorld) {
		  // Linear scan over the entities loaded in the client world, so the cost grows with the
		  // entity count on every packet.
		  List<?> listOfEntities = theWorld.func_72910_y();
		  for (Object entity : listOfEntities) {
		    if (((Entity) entity).func_145782_y() == id) {
		      return (Entity) entity;
		    }
		  }
		  // Returns null when no loaded entity has this ID, for example one not yet present on the
		  // client. The instanceof checks in the caller then skip the payload.
		  return null;
		}
	}
