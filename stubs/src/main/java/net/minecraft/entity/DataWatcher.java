// Stand-in for Minecraft 1.7.10's net.minecraft.entity.DataWatcher: only what the s2 mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Keeps an entity's watched values by id (0..31). */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value) {
		if (id < 0 || id > 31) {
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		}
		if (this.values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		// Accepts any value type and tracks no changes, unlike Minecraft, which rejects
		// unsupported types and marks updates for syncing.
		this.values.put(id, value);
	}

	public void func_75692_b(int id, Object value) {
		if (!this.values.containsKey(id)) {
			throw new IllegalArgumentException("No data value registered for id " + id);
		}
		this.values.put(id, value);
	}

	public byte func_75683_a(int id) {
		return ((Byte)this.values.get(id)).byteValue();
	}

	public int func_75679_c(int id) {
		return ((Integer)this.values.get(id)).intValue();
	}

	public float func_111145_d(int id) {
		return ((Float)this.values.get(id)).floatValue();
	}

	public String func_75681_e(int id) {
		return (String)this.values.get(id);
	}

	public ItemStack func_82710_f(int id) {
		return (ItemStack)this.values.get(id);
	}
}
