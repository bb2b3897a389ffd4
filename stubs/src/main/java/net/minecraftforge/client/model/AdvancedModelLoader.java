// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.AdvancedModelLoader: only what the s2 mod calls.
// Reads the model from /assets/<domain>/<path> on the classpath and fails when it is missing; the model
// returned draws nothing (there is no renderer here).
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
	public static IModelCustom loadModel(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		InputStream in = AdvancedModelLoader.class.getResourceAsStream(path);
		if (in == null) throw new IllegalArgumentException("model not found: " + path);
		try {
			byte[] b = new byte[8192];
			while (in.read(b) >= 0) {
			}
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("cannot read model " + path, e);
		}
		return new IModelCustom() {
			public void renderAll() {
			}
		};
	}
}
