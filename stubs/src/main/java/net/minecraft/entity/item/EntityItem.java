// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityItem: only what the s2 mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A stack lying in the world: falls, ages (gone after 6000 ticks) and is picked up once its delay is over. */
public class EntityItem extends Entity {
	public int field_70292_b;
	public int field_145804_b;
	public int lifespan = 6000;

	public EntityItem(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = Math.random() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = Math.random() * 0.2D - 0.1D;
		this.func_92058_a(stack);
	}

	protected void func_70088_a() {
		this.field_70180_af.func_75682_a(10, null);
	}

	public ItemStack func_92059_d() {
		return this.field_70180_af.func_82710_f(10);
	}

	public void func_92058_a(ItemStack stack) {
		this.field_70180_af.func_75692_b(10, stack);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_145804_b > 0) {
			--this.field_145804_b;
		}
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// The game takes ground friction from the block below times 0.98 (0.6 * 0.98 = 0.588 for
		// most blocks), bounces on landing and merges nearby stacks; this stub uses the fixed
		// value and does neither.
		double f = this.field_70122_E ? 0.588D : 0.98D;
		this.field_70159_w *= f;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= f;
		++this.field_70292_b;
		ItemStack stack = this.func_92059_d();
		if (!this.field_70170_p.field_72995_K && (this.field_70292_b >= this.lifespan || stack == null || stack.field_77994_a <= 0)) {
			this.func_70106_y();
		}
	}

	/** onCollideWithPlayer: into the player's inventory once the pickup delay is over. */
	public void func_70100_b_(EntityPlayer player) {
		ItemStack stack = this.func_92059_d();
		if (this.field_70170_p.field_72995_K || this.field_70128_L || stack == null || this.field_145804_b > 0) {
			return;
		}
		// No pickup event, sound or pickup animation here, unlike the game.
		if (player.field_71071_by.func_70441_a(stack) || stack.field_77994_a <= 0) {
			this.func_70106_y();
		}
	}

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("Age", this.field_70292_b);
		tag.func_74768_a("PickupDelay", this.field_145804_b);
		tag.func_74768_a("Lifespan", this.lifespan);
		if (this.func_92059_d() != null) {
			tag.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
		}
	}

	public void func_70037_a(NBTTagCompound tag) {
		this.field_70292_b = tag.func_74762_e("Age");
		this.field_145804_b = tag.func_74762_e("PickupDelay");
		this.lifespan = tag.func_74762_e("Lifespan");
		this.func_92058_a(tag.func_150297_b("Item", 10) ? ItemStack.func_77949_a(tag.func_74775_l("Item")) : null);
		if (this.func_92059_d() == null) {
			this.func_70106_y();
		}
	}
}
