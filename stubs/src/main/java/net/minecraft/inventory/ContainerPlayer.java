// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.ContainerPlayer: only what the s2 mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/** The player's own inventory screen: slots 0..35 are the main inventory, 36..39 the armour. */
public class ContainerPlayer extends Container {
	public ContainerPlayer(InventoryPlayer inventory) {
		for (int i = 0; i < 40; ++i) {
			this.func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
	}

	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
