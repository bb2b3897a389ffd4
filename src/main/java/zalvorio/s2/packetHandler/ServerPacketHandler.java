package zalvorio.s2.packetHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.IOException;

import zalvorio.s2.home;

	/**
	 * Class responsible for receiving packets
	 *
	 */
	public class ServerPacketHandler {
		
		 /**
		  * Overwritten on every incoming packet. It holds only the last channel name seen, and the
		  * subclass writes it too.
		  */
		 protected String channelName;

		/**
		 * Called by main class each time a packet with our specific Channel is sent
		 */
		@SubscribeEvent
		public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent parEvent) throws IOException
		{
		  this.channelName = parEvent.packet.channel();
		  // The comparison string must equal the name given to newEventDrivenChannel.
		  if (!this.channelName.equals(home.networkChannelName) ) return;
		  Packet.processPacketOnServerSide(parEvent.packet.payload(), parEvent.packet.getTarget() );
		}
		
	}
