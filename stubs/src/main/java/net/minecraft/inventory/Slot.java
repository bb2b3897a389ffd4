// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Slot: only what the s2 mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One slot of a container, reading and writing one index of an inventory. */
public class Slot {
	private final int field_75225_a;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.field_75225_a = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public ItemStack func_75211_c() {
		return this.field_75224_c.func_70301_a(this.field_75225_a);
	}

	public boolean func_75216_d() {
		return this.func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack) {
		this.field_75224_c.func_70299_a(this.field_75225_a, stack);
		this.func_75218_e();
	}

	public void func_75218_e() {
		this.field_75224_c.func_70296_d();
	}

	public int func_75219_a() {
		return this.field_75224_c.func_70297_j_();
	}

	public ItemStack func_75209_a(int count) {
		return this.field_75224_c.func_70298_a(this.field_75225_a, count);
	}

	public boolean func_75217_a(IInventory inventory, int index) {
		return inventory == this.field_75224_c && index == this.field_75225_a;
	}
}
