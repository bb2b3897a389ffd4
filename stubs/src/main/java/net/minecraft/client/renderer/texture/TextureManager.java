// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager: only what the s2 mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// Stand-in: the texture bound last.
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		this.bound = texture;
	}
}
