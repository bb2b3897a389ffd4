package zalvorio.s2.packetHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.IOException;

import zalvorio.s2.home;

	/**
	 * Class responsible for receiving packets
	 *
	 */
	public class ClientPacketHandler extends ServerPacketHandler {

		/**
		 * Called by main class each time a packet with our specific Channel is sent
		 */
		@SubscribeEvent
		public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent parEvent) throws IOException
		{
			// Stores the name in the field inherited from ServerPacketHandler, so it always holds
			// the channel of the last packet seen on either side.
			super.channelName = parEvent.packet.channel();
		  // Packets from any other channel are ignored; the name must match the one passed to
		  // newEventDrivenChannel.
		  if (!channelName.equals(home.networkChannelName) ) return;
		  Packet.processPacketOnClientSide(parEvent.packet.payload(), parEvent.packet.getTarget() );
		}

		
	}
