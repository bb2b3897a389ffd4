// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Container: only what the s2 mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return this.field_75151_b.get(index);
	}

	/** getSlotFromInventory: the slot showing that index of that inventory, or null. */
	public Slot func_75147_a(IInventory inventory, int index) {
		for (Slot s : this.field_75151_b) {
			if (s.func_75217_a(inventory, index)) {
				return s;
			}
		}
		return null;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** onContainerClosed: a stack still held on the mouse cursor is dropped from the player. */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot s = this.field_75151_b.get(index);
		return s != null ? s.func_75211_c() : null;
	}
}
