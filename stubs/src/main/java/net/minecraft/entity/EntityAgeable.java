// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityAgeable: only what the s2 mod calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Growing age: negative is a child, counting up to 0 one per tick. */
public abstract class EntityAgeable extends EntityCreature {
	public EntityAgeable(World world) {
		super(world);
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable other);

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(12, Integer.valueOf(0));
	}

	public int func_70874_b() {
		return this.field_70180_af.func_75679_c(12);
	}

	/**
	 * Does not resize the entity; Minecraft also rescales it here to child or adult size.
	 */
	public void func_70873_a(int age) {
		this.field_70180_af.func_75692_b(12, Integer.valueOf(age));
	}

	public boolean func_70631_g_() {
		return this.func_70874_b() < 0;
	}

	public void func_70636_d() {
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K) {
			int age = this.func_70874_b();
			if (age < 0) {
				this.func_70873_a(age + 1);
			} else if (age > 0) {
				this.func_70873_a(age - 1);
			}
		}
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("Age", this.func_70874_b());
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.func_70873_a(tag.func_74762_e("Age"));
	}
}
