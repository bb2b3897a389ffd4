// Stand-in for Minecraft 1.7.10's net.minecraft.pathfinding.PathNavigate: only what the s2 mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Walks its entity in a straight line to the last target given, no path finding. */
public class PathNavigate {
	private final EntityLiving entity;
	private boolean hasTarget;
	private double targetX, targetY, targetZ, speed;
	private boolean enterDoors, avoidsWater, breakDoors;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
	}

	public void func_75490_c(boolean b) {
		this.enterDoors = b;
	}

	public void func_75491_a(boolean b) {
		this.avoidsWater = b;
	}

	public void func_75498_b(boolean b) {
		this.breakDoors = b;
	}

	/** tryMoveToXYZ */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speed;
		this.hasTarget = true;
		return true;
	}

	/** noPath */
	public boolean func_75500_f() {
		return !this.hasTarget;
	}

	/** clearPathEntity */
	public void func_75499_g() {
		this.hasTarget = false;
	}

	/** onUpdateNavigation: steer towards the target until the entity stands on it. */
	public void func_75501_e() {
		if (!this.hasTarget) {
			return;
		}
		double dx = this.targetX - this.entity.field_70165_t;
		double dz = this.targetZ - this.entity.field_70161_v;
		if (dx * dx + dz * dz < 1.0E-4D) {
			this.hasTarget = false;
			return;
		}
		this.entity.func_70605_aq().func_75642_a(this.targetX, this.targetY, this.targetZ, this.speed);
	}
}
