// Stand-in for Minecraft 1.7.10's net.minecraft.client.settings.KeyBinding: only what the s2 mod calls.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description;
	public final int keyCode;
	public final String category;
	// Stand-in: held down (the host sets it, see Minecraft.pressKey).
	public boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public boolean func_151470_d() {
		return pressed;
	}
}
