// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAIWatchClosest2: only what the s2 mod calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then turns the entity's head to the closest entity of a class within range, for 40..79 ticks. */
public class EntityAIWatchClosest2 extends EntityAIBase {
	private final EntityLiving entity;
	private final Class watchedClass;
	private final float range;
	private final float chance;
	private Entity closest;
	private int lookTime;

	public EntityAIWatchClosest2(EntityLiving entity, Class watchedClass, float range, float chance) {
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.range = range;
		this.chance = chance;
	}

	public boolean func_75250_a() {
		if (this.entity.field_70146_Z.nextFloat() >= this.chance) {
			return false;
		}
		this.closest = null;
		double best = Double.MAX_VALUE;
		List list = this.entity.field_70170_p.func_72872_a(this.watchedClass, this.entity.field_70121_D.func_72314_b(this.range, 3.0D, this.range));
		for (Object o : list) {
			Entity e = (Entity)o;
			double d = this.entity.func_70068_e(e);
			if (e != this.entity && d <= this.range * this.range && d < best) {
				best = d;
				this.closest = e;
			}
		}
		return this.closest != null;
	}

	public boolean func_75253_b() {
		return this.closest.func_70089_S() && this.entity.func_70068_e(this.closest) <= this.range * this.range && this.lookTime > 0;
	}

	public void func_75249_e() {
		this.lookTime = 40 + this.entity.field_70146_Z.nextInt(40);
	}

	public void func_75251_c() {
		this.closest = null;
	}

	public void func_75246_d() {
		double dx = this.closest.field_70165_t - this.entity.field_70165_t;
		double dz = this.closest.field_70161_v - this.entity.field_70161_v;
		// The game turns the head gradually through the look helper toward the target's eyes,
		// pitch included; this stub sets only the head yaw, and at once.
		this.entity.field_70759_as = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		--this.lookTime;
	}
}
