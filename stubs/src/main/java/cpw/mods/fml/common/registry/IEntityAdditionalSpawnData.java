// Stand-in for FML 1.7.10's cpw.mods.fml.common.registry.IEntityAdditionalSpawnData: only what the s2 mod uses.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf buf);

	void readSpawnData(ByteBuf buf);
}
