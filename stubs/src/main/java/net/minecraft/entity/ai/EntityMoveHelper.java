// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityMoveHelper: only what the s2 mod calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/** Turns the entity towards the point it was told to move to and sets its walk for one tick. */
public class EntityMoveHelper {
	private final EntityLiving entity;
	private double posX, posY, posZ, speed;
	private boolean update;

	public EntityMoveHelper(EntityLiving entity) {
		this.entity = entity;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.speed = speed;
		this.update = true;
	}

	public boolean func_75640_a() {
		return this.update;
	}

	/** onUpdateMoveHelper: a step of speed * movementSpeed, never past the point. */
	public void func_75641_c() {
		if (!this.update) {
			return;
		}
		this.update = false;
		double dx = this.posX - this.entity.field_70165_t;
		double dz = this.posZ - this.entity.field_70161_v;
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4D) {
			return;
		}
		this.entity.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		double step = this.speed * this.entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		this.entity.func_70659_e((float)Math.min(step, dist));
		this.entity.field_70701_bs = 1.0F;
	}
}
