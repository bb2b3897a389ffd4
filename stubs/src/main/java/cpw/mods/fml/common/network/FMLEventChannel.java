// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.FMLEventChannel: only what the s2 mod calls.
// In one process: a packet for the clients is kept in every server player's sent packets and posted to the
// handlers as a ClientCustomPacketEvent; a packet for the server is posted as a ServerCustomPacketEvent.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class FMLEventChannel {
	public final String name;
	private final EventBus bus = new EventBus();

	public FMLEventChannel(String name) {
		this.name = name;
	}

	public void register(Object handler) {
		bus.register(handler);
	}

	public void sendToAll(FMLProxyPacket packet) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null) {
			for (World w : server.field_71305_c) {
				for (Object p : w.field_73010_i) {
					if (p instanceof EntityPlayerMP) ((EntityPlayerMP)p).field_71135_a.func_147359_a(packet);
				}
			}
		}
		bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(copy(packet, Side.CLIENT)));
	}

	public void sendToServer(FMLProxyPacket packet) {
		bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(copy(packet, Side.SERVER)));
	}

	private FMLProxyPacket copy(FMLProxyPacket packet, Side side) {
		FMLProxyPacket p = new FMLProxyPacket(packet.payload().copy(), packet.channel());
		p.setTarget(side);
		return p;
	}
}
