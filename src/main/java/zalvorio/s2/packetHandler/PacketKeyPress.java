package zalvorio.s2.packetHandler;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;

import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.Entity.Trebbia2.EntityTrebbia2;

	/**
	 * Message holding one int key code, which is 4 bytes on the wire.
	 */
	public class PacketKeyPress implements IMessage  {
		int key; //here we will store the informations abut the key pressed
		@Override
		public void fromBytes(ByteBuf bbuf) {
			// Must read exactly what toBytes writes: one int, in the same order.
			key = bbuf.readInt(); //read into fromBytes the information about key pressed from client side
		}
		@Override
		public void toBytes(ByteBuf bbuf){
			bbuf.writeInt(key); //write into ByteBuf by toBytes
		}
		
		
		/**
		 * The network layer creates the message through this no-argument constructor, then fills
		 * it with fromBytes.
		 */
		public PacketKeyPress() {
		}
		
		
		//constructor used to register which key we are sending 
		public PacketKeyPress(int parKey) {
			key = parKey;
		}
		
		
		public static class Handler implements IMessageHandler<PacketKeyPress,IMessage> {
			@Override
			public IMessage onMessage(PacketKeyPress message, MessageContext ctx) {
				//This runs on the server: the key sent by the client is passed on
				//to the entity the player is riding
				Entity ridingEntity = ctx.getServerHandler().field_147369_b.field_70154_o;
				
				// If the player is not riding anything, the key code is dropped.
				if (ridingEntity != null) {

					// Entities of any other type ignore the code. Only these three receive it.
					if (ridingEntity instanceof EntityTrebbia) {
						((EntityTrebbia)ridingEntity).keyHandlerFromPacket(message.key);
					} else if(ridingEntity instanceof EntityTrebbia2) {
						((EntityTrebbia2)ridingEntity).keyHandlerFromPacket(message.key);
					} else if(ridingEntity instanceof EntityTrattore) {
						((EntityTrattore)ridingEntity).keyHandlerFromPacket(message.key);
					}
						
					
				}
				// Returning null sends no reply message back to the client.
				return null;
			}
		}
	}
