// Stand-in for FML 1.7.10's cpw.mods.fml.client.registry.ClientRegistry: only what the s2 mod calls.
// Renderers and key bindings are kept for the tests to read.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> c, TileEntitySpecialRenderer renderer) {
		tileEntityRenderers.put(c, renderer);
	}

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}
}
