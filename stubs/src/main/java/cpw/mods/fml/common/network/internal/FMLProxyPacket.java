// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.internal.FMLProxyPacket: only what the s2 mod calls.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.Packet;

public class FMLProxyPacket extends Packet {
	private final ByteBuf payload;
	private final String channel;
	private Side target;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public String channel() {
		return channel;
	}

	public ByteBuf payload() {
		return payload;
	}

	public Side getTarget() {
		return target;
	}

	public void setTarget(Side target) {
		this.target = target;
	}
}
