// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityAnimal: only what the s2 mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	public EntityAnimal(World world) {
		super(world);
	}

	protected boolean func_70692_ba() {
		return false;
	}
}
