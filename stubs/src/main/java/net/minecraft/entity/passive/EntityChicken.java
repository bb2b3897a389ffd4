// Stand-in for Minecraft 1.7.10's net.minecraft.entity.passive.EntityChicken: only what the s2 mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** A grown chicken lays an egg every 6000..11999 ticks. */
public class EntityChicken extends EntityAnimal {
	public int field_70887_j;

	public EntityChicken(World world) {
		super(world);
		this.func_70105_a(0.3F, 0.7F);
		this.field_70887_j = this.field_70146_Z.nextInt(6000) + 6000;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	public void func_70636_d() {
		// Unlike the game, there is no slowed falling, wing flapping or laying sound.
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K && !this.func_70631_g_() && --this.field_70887_j <= 0) {
			this.func_145779_a(Items.field_151110_aK, 1);
			this.field_70887_j = this.field_70146_Z.nextInt(6000) + 6000;
		}
	}

	public EntityAgeable func_90011_a(EntityAgeable other) {
		return new EntityChicken(this.field_70170_p);
	}
}
