// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: only what the s2 mod calls.
// sendToServer writes the discriminator and the message (toBytes), reads a fresh message back (fromBytes) and
// gives it to the server handler with the connection of Minecraft.serverPlayer (the client player's server side).
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Integer, IMessageHandler> serverHandlers = new HashMap<Integer, IMessageHandler>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		discriminators.put(type, discriminator);
		types.put(discriminator, type);
		if (side == Side.SERVER) serverHandlers.put(discriminator, newInstance(handler));
	}

	public void sendToServer(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || mc.serverPlayer == null) throw new IllegalStateException("no connection to a server");
		Integer d = discriminators.get(message.getClass());
		if (d == null) throw new IllegalArgumentException("message not registered: " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(d);
		message.toBytes(buf);
		int id = buf.readByte();
		IMessage read = newInstance(types.get(id));
		read.fromBytes(buf);
		IMessageHandler h = serverHandlers.get(id);
		if (h != null) h.onMessage(read, new MessageContext(mc.serverPlayer.field_71135_a, Side.SERVER));
	}

	private static <T> T newInstance(Class<? extends T> c) {
		try {
			return c.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
