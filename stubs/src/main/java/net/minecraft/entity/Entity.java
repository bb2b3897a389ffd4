// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity: only what the s2 mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;

	public int field_145783_c = nextEntityID++;
	public World field_70170_p;
	public Random field_70146_Z = new Random();
	protected DataWatcher field_70180_af = new DataWatcher();
	private final UUID uuid = UUID.randomUUID();

	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70129_M;
	public float field_70138_W;
	/**
	 * Replaced by a new box on each position change, unlike Minecraft's final box that is updated
	 * in place, so a reference kept to it goes stale.
	 */
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70128_L;
	public boolean field_70156_m;
	public Entity field_70153_n;
	public Entity field_70154_o;

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		// Only the flags byte at id 0 is registered; Minecraft also registers air supply at id 1,
		// so id 1 stays free here.
		this.field_70180_af.func_75682_a(0, Byte.valueOf((byte)0));
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public int func_145782_y() {
		return this.field_145783_c;
	}

	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	public UUID func_110124_au() {
		return this.uuid;
	}

	public DataWatcher func_70096_w() {
		return this.field_70180_af;
	}

	public void func_70071_h_() {
		this.func_70030_z();
	}

	/**
	 * Only copies positions, drops a dead vehicle and removes the entity below y -64; Minecraft
	 * also handles water, fire, lava and portals here.
	 */
	public void func_70030_z() {
		this.field_70169_q = this.field_70142_S = this.field_70165_t;
		this.field_70167_r = this.field_70137_T = this.field_70163_u;
		this.field_70166_s = this.field_70136_U = this.field_70161_v;
		if (this.field_70154_o != null && this.field_70154_o.field_70128_L) {
			this.field_70154_o.field_70153_n = null;
			this.field_70154_o = null;
		}
		if (this.field_70163_u < -64.0D) {
			this.func_70106_y();
		}
	}

	/** Rider's tick: the vehicle places it on its seat. */
	public void func_70098_U() {
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		// Does not run this entity's own update as Minecraft does here; in this stub the per-tick
		// update of living entities calls this method instead of that work.
		if (this.field_70154_o != null) {
			this.field_70154_o.func_70043_V();
		}
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !this.field_70128_L;
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double w = this.field_70130_N / 2.0F;
		double minY = y - this.field_70129_M;
		this.field_70121_D = AxisAlignedBB.func_72330_a(x - w, minY, z - w, x + w, minY + this.field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y + this.field_70129_M;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y + this.field_70129_M, z);
	}

	/** A block stops entities when it is not air and has a collision box. */
	private boolean isSolid(int x, int y, int z) {
		Block b = this.field_70170_p.func_147439_a(x, y, z);
		return b != null && b != Blocks.field_150350_a && b.func_149668_a(this.field_70170_p, x, y, z) != null;
	}

	/** Moves by dx,dy,dz; the centre column stops at solid blocks (stepping up within stepHeight) and lands on the block below. */
	public void func_70091_d(double dx, double dy, double dz) {
		double feet = this.field_70163_u - this.field_70129_M;
		int fy = MathHelper.func_76128_c(feet + 0.001D);
		int nx = MathHelper.func_76128_c(this.field_70165_t + dx);
		int nz = MathHelper.func_76128_c(this.field_70161_v + dz);
		this.field_70123_F = false;
		if ((dx != 0.0D || dz != 0.0D) && this.isSolid(nx, fy, nz)) {
			if (this.field_70138_W >= fy + 1 - feet && !this.isSolid(nx, fy + 1, nz) && !this.isSolid(nx, fy + 2, nz)) {
				feet = fy + 1;
				if (dy < 0.0D) {
					dy = 0.0D;
				}
			} else {
				this.field_70123_F = true;
				dx = dz = 0.0D;
			}
		}
		double x = this.field_70165_t + dx;
		double z = this.field_70161_v + dz;
		int bx = MathHelper.func_76128_c(x);
		int bz = MathHelper.func_76128_c(z);
		double newFeet = feet + dy;
		this.field_70122_E = false;
		if (dy <= 0.0D) {
			for (int by = MathHelper.func_76128_c(feet + 0.001D) - 1; by + 1 >= newFeet; --by) {
				if (this.isSolid(bx, by, bz)) {
					newFeet = by + 1;
					this.field_70122_E = true;
					this.field_70181_x = 0.0D;
					break;
				}
			}
		}
		this.func_70107_b(x, newFeet + this.field_70129_M, z);
	}

	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(this.func_70092_e(x, y, z));
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity e) {
		return this.func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public boolean func_70093_af() {
		return (this.field_70180_af.func_75683_a(0) & 2) != 0;
	}

	public void func_70095_a(boolean sneaking) {
		byte b = this.field_70180_af.func_75683_a(0);
		this.field_70180_af.func_75692_b(0, Byte.valueOf((byte)(sneaking ? b | 2 : b & ~2)));
	}

	public void func_70078_a(Entity vehicle) {
		if (vehicle == null) {
			if (this.field_70154_o != null) {
				Entity v = this.field_70154_o;
				this.func_70012_b(v.field_70165_t, v.field_70163_u - v.field_70129_M + v.field_70131_O, v.field_70161_v, this.field_70177_z, this.field_70125_A);
				v.field_70153_n = null;
			}
			this.field_70154_o = null;
			return;
		}
		if (this.field_70154_o != null) {
			this.field_70154_o.field_70153_n = null;
		}
		this.field_70154_o = vehicle;
		vehicle.field_70153_n = this;
	}

	public void func_70043_V() {
		if (this.field_70153_n != null) {
			this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
		}
	}

	public double func_70042_X() {
		return this.field_70131_O * 0.75D;
	}

	public double func_70033_W() {
		return this.field_70129_M;
	}

	public boolean func_130002_c(EntityPlayer player) {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_85032_ar() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	protected boolean func_70041_e_() {
		return true;
	}

	public boolean func_145773_az() {
		return false;
	}

	public AxisAlignedBB func_70046_E() {
		return null;
	}

	public AxisAlignedBB func_70114_g(Entity other) {
		return null;
	}

	/** Pushes this entity and e apart. */
	public void func_70108_f(Entity e) {
		if (e.field_70153_n == this || e.field_70154_o == this) {
			return;
		}
		double dx = e.field_70165_t - this.field_70165_t;
		double dz = e.field_70161_v - this.field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01D) {
			d = Math.sqrt(d);
			double f = Math.min(1.0D, 1.0D / d) * 0.05D / d;
			dx *= f;
			dz *= f;
			this.field_70159_w -= dx;
			this.field_70179_y -= dz;
			e.field_70159_w += dx;
			e.field_70179_y += dz;
		}
	}

	public ItemStack[] func_70035_c() {
		return null;
	}

	public void func_70062_b(int slot, ItemStack stack) {
	}

	public EntityItem func_145779_a(Item item, int count) {
		return this.func_70099_a(new ItemStack(item, count, 0), 0.0F);
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset) {
		if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) {
			return null;
		}
		EntityItem e = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + yOffset, this.field_70161_v, stack);
		e.field_145804_b = 10;
		this.field_70170_p.func_72838_d(e);
		return e;
	}

	public void func_70109_d(NBTTagCompound tag) {
		// Writes position, motion and rotation as separate values, unlike Minecraft's Pos, Motion
		// and Rotation lists, and leaves out fire, air, fall distance, dimension and UUID.
		tag.func_74780_a("PosX", this.field_70165_t);
		tag.func_74780_a("PosY", this.field_70163_u);
		tag.func_74780_a("PosZ", this.field_70161_v);
		tag.func_74780_a("MotionX", this.field_70159_w);
		tag.func_74780_a("MotionY", this.field_70181_x);
		tag.func_74780_a("MotionZ", this.field_70179_y);
		tag.func_74776_a("Yaw", this.field_70177_z);
		tag.func_74776_a("Pitch", this.field_70125_A);
		tag.func_74757_a("OnGround", this.field_70122_E);
		this.func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag) {
		this.field_70159_w = tag.func_74769_h("MotionX");
		this.field_70181_x = tag.func_74769_h("MotionY");
		this.field_70179_y = tag.func_74769_h("MotionZ");
		this.field_70122_E = tag.func_74767_n("OnGround");
		double x = tag.func_74769_h("PosX"), y = tag.func_74769_h("PosY"), z = tag.func_74769_h("PosZ");
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.func_70107_b(x, y, z);
		this.func_70101_b(tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		this.func_70037_a(tag);
	}
}
