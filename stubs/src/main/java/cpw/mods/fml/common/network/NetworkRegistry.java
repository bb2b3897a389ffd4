// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.NetworkRegistry: only what the s2 mod calls.
// Keeps the channels by name and the registered GUI handler.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;

	public final Map<String, Object> channels = new LinkedHashMap<String, Object>();
	public IGuiHandler guiHandler;

	public FMLEventChannel newEventDrivenChannel(String name) {
		FMLEventChannel c = new FMLEventChannel(name);
		channels.put(name, c);
		return c;
	}

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper c = new SimpleNetworkWrapper(name);
		channels.put(name, c);
		return c;
	}

	/**
	 * The mod argument is ignored, and each call replaces the one stored handler, whereas FML
	 * keeps a separate handler for each mod.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		this.guiHandler = handler;
	}

	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return guiHandler == null ? null : guiHandler.getServerGuiElement(id, player, world, x, y, z);
	}

	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return guiHandler == null ? null : guiHandler.getClientGuiElement(id, player, world, x, y, z);
	}
}
