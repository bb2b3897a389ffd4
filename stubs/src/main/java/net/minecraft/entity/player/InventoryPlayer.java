// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.InventoryPlayer: only what the s2 mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Slots 0..35 are the main inventory (0..8 the hotbar), 36..39 the armour. */
public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	public boolean field_70459_e;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** setItemStack: the stack held on the mouse cursor while a screen is open. */
	public void func_70437_b(ItemStack stack) {
		this.field_70457_g = stack;
	}

	public ItemStack func_70445_o() {
		return this.field_70457_g;
	}

	/** getCurrentItem: the selected hotbar stack. */
	public ItemStack func_70448_g() {
		return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
	}

	/**
	 * addItemStackToInventory: merges into equal stacks, then fills empty slots. The given stack
	 * shrinks by what was stored; true when all of it was stored.
	 */
	public boolean func_70441_a(ItemStack stack) {
		// Unlike the game, creative mode does not count the whole stack as stored, and stored
		// stacks get no pickup animation.
		if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) {
			return false;
		}
		int limit = Math.min(stack.func_77976_d(), this.func_70297_j_());
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
			ItemStack s = this.field_70462_a[i];
			if (s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.field_77994_a < limit) {
				int n = Math.min(limit - s.field_77994_a, stack.field_77994_a);
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; ++i) {
			if (this.field_70462_a[i] == null) {
				this.field_70462_a[i] = stack.func_77979_a(Math.min(limit, stack.field_77994_a));
			}
		}
		this.func_70296_d();
		return stack.field_77994_a == 0;
	}

	private ItemStack[] array(int slot) {
		return slot < this.field_70462_a.length ? this.field_70462_a : this.field_70460_b;
	}

	private int index(int slot) {
		return slot < this.field_70462_a.length ? slot : slot - this.field_70462_a.length;
	}

	public int func_70302_i_() {
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot) {
		return this.array(slot)[this.index(slot)];
	}

	public ItemStack func_70298_a(int slot, int count) {
		ItemStack[] a = this.array(slot);
		int i = this.index(slot);
		if (a[i] == null) {
			return null;
		}
		ItemStack out;
		if (a[i].field_77994_a <= count) {
			out = a[i];
			a[i] = null;
		} else {
			out = a[i].func_77979_a(count);
		}
		this.func_70296_d();
		return out;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack[] a = this.array(slot);
		int i = this.index(slot);
		ItemStack out = a[i];
		a[i] = null;
		return out;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.array(slot)[this.index(slot)] = stack;
		this.func_70296_d();
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
		this.field_70459_e = true;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	/** writeToNBT: one compound with its "Slot" byte per stack (armour from 100). */
	public NBTTagList func_70442_a(NBTTagList list) {
		for (int i = 0; i < this.func_70302_i_(); ++i) {
			ItemStack s = this.func_70301_a(i);
			if (s != null) {
				NBTTagCompound t = new NBTTagCompound();
				t.func_74774_a("Slot", (byte)(i < 36 ? i : i - 36 + 100));
				list.func_74742_a(s.func_77955_b(t));
			}
		}
		return list;
	}

	public void func_70443_b(NBTTagList list) {
		this.field_70462_a = new ItemStack[36];
		this.field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound t = list.func_150305_b(i);
			int slot = t.func_74771_c("Slot") & 255;
			// The game skips slot bytes outside 0..35 and 100..103; here bytes 36..39 land in
			// armour slots, and any other out-of-range value indexes past an array and throws.
			this.func_70299_a(slot >= 100 ? slot - 100 + 36 : slot, ItemStack.func_77949_a(t));
		}
	}
}
