// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.ContainerChest: only what the s2 mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** The chest slots (rows of 9), then the player's 27 main slots and 9 hotbar slots. */
public class ContainerChest extends Container {
	private final IInventory field_75155_e;

	public ContainerChest(IInventory playerInventory, IInventory chest) {
		this.field_75155_e = chest;
		chest.func_70295_k_();
		int rows = chest.func_70302_i_() / 9;
		for (int i = 0; i < rows * 9; ++i) {
			this.func_75146_a(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		int top = 31 + rows * 18;
		for (int i = 9; i < 36; ++i) {
			this.func_75146_a(new Slot(playerInventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, top + 58));
		}
	}

	public boolean func_75145_c(EntityPlayer player) {
		return this.field_75155_e.func_70300_a(player);
	}

	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		this.field_75155_e.func_70305_f();
	}

	public IInventory func_85151_d() {
		return this.field_75155_e;
	}
}
