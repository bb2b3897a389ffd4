// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.simpleimpl.IMessageHandler: only what the s2 mod uses.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
