// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntitySheep: only what the s2 mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A sheep; dying it drops one white wool. */
public class EntitySheep extends EntityAnimal {
	public EntitySheep(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.3F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
	}

	protected void func_70628_a(boolean hitByPlayer, int looting) {
		this.func_70099_a(new ItemStack(Blocks.field_150325_L, 1, 0), 0.0F);
	}

	public EntityAgeable func_90011_a(EntityAgeable other) {
		return new EntitySheep(this.field_70170_p);
	}
}
