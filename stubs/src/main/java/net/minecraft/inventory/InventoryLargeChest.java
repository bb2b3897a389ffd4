// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.InventoryLargeChest: only what the s2 mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Two inventories shown as one: the first one's slots, then the second one's. */
public class InventoryLargeChest implements IInventory {
	private final String name;
	private final IInventory upper;
	private final IInventory lower;

	public InventoryLargeChest(String name, IInventory upper, IInventory lower) {
		// A null half is stored as null here, so any slot call on it throws; Minecraft's
		// constructor puts the other half in place of a null one.
		this.name = name;
		this.upper = upper;
		this.lower = lower;
	}

	public boolean func_90010_a(IInventory inventory) {
		return this.upper == inventory || this.lower == inventory;
	}

	private IInventory part(int slot) {
		return slot < this.upper.func_70302_i_() ? this.upper : this.lower;
	}

	private int index(int slot) {
		return slot < this.upper.func_70302_i_() ? slot : slot - this.upper.func_70302_i_();
	}

	public int func_70302_i_() {
		return this.upper.func_70302_i_() + this.lower.func_70302_i_();
	}

	public ItemStack func_70301_a(int slot) {
		return this.part(slot).func_70301_a(this.index(slot));
	}

	public ItemStack func_70298_a(int slot, int count) {
		return this.part(slot).func_70298_a(this.index(slot), count);
	}

	public ItemStack func_70304_b(int slot) {
		return this.part(slot).func_70304_b(this.index(slot));
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.part(slot).func_70299_a(this.index(slot), stack);
	}

	public String func_145825_b() {
		return this.upper.func_145818_k_() ? this.upper.func_145825_b() : this.lower.func_145818_k_() ? this.lower.func_145825_b() : this.name;
	}

	public boolean func_145818_k_() {
		return this.upper.func_145818_k_() || this.lower.func_145818_k_();
	}

	public int func_70297_j_() {
		return this.upper.func_70297_j_();
	}

	public void func_70296_d() {
		this.upper.func_70296_d();
		this.lower.func_70296_d();
	}

	public boolean func_70300_a(EntityPlayer player) {
		return this.upper.func_70300_a(player) && this.lower.func_70300_a(player);
	}

	public void func_70295_k_() {
		this.upper.func_70295_k_();
		this.lower.func_70295_k_();
	}

	public void func_70305_f() {
		this.upper.func_70305_f();
		this.lower.func_70305_f();
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
