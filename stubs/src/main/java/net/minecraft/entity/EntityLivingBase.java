// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase: only what the s2 mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	public float field_110153_bc;
	public float field_70701_bs;
	public float field_70702_br;
	public float field_70759_as;
	public int field_70725_aQ;
	protected boolean field_70729_aU;
	private float aiMoveSpeed;

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
		this.aiMoveSpeed = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		this.field_70156_m = true;
	}

	protected void func_70088_a() {
		// Registers only health at id 6; Minecraft also registers ids 7, 8 and 9, which stay free
		// here.
		this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
	}

	protected void func_110147_ax() {
		this.registerAttribute(SharedMonsterAttributes.field_111267_a);
		this.registerAttribute(SharedMonsterAttributes.field_111266_c);
		this.registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** Stand-in helper: gives this entity its own instance of an attribute. */
	protected IAttributeInstance registerAttribute(IAttribute attribute) {
		IAttributeInstance i = new ModifiableAttributeInstance(attribute);
		this.attributes.put(attribute, i);
		return i;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return this.attributes.get(attribute);
	}

	public float func_110143_aJ() {
		return this.field_70180_af.func_111145_d(6);
	}

	public void func_70606_j(float health) {
		this.field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, this.func_110138_aP()))));
	}

	public float func_110138_aP() {
		return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public boolean func_70089_S() {
		return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
	}

	public boolean func_70104_M() {
		return !this.field_70128_L;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	public abstract ItemStack func_70694_bm();

	public float func_70689_ay() {
		return this.aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	protected boolean func_70650_aV() {
		return false;
	}

	protected boolean func_70610_aX() {
		return this.func_110143_aJ() <= 0.0F;
	}

	protected String func_70621_aR() {
		return "game.neutral.hurt";
	}

	protected String func_70673_aS() {
		return "game.neutral.die";
	}

	/** Takes the damage from health; at 0 health the entity dies. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.field_70128_L || this.func_110143_aJ() <= 0.0F) {
			return false;
		}
		// No armour, hurt cooldown, knockback or LivingAttackEvent here, unlike Minecraft, so each
		// accepted call takes the full amount.
		this.field_110153_bc = amount;
		this.func_70606_j(this.func_110143_aJ() - amount);
		if (this.func_110143_aJ() <= 0.0F) {
			this.func_70645_a(source);
		}
		return true;
	}

	/** onDeath: posts LivingDeathEvent, then drops the loot. */
	public void func_70645_a(DamageSource source) {
		if (this.field_70729_aU) {
			return;
		}
		this.field_70729_aU = true;
		// The event's cancel result is ignored; in Forge a cancelled LivingDeathEvent stops the
		// death, and drops go through LivingDropsEvent.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		if (!this.field_70170_p.field_72995_K) {
			this.func_70628_a(true, 0);
		}
	}

	/** dropFewItems: the entity's loot, none by default. */
	protected void func_70628_a(boolean hitByPlayer, int looting) {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.func_110143_aJ() <= 0.0F && ++this.field_70725_aQ >= 20) {
			this.func_70106_y();
		}
		if (this.field_70154_o != null) {
			this.func_70098_U();
		} else {
			this.func_70636_d();
		}
	}

	public void func_70636_d() {
		if (this.func_70610_aX()) {
			this.field_70701_bs = 0.0F;
			this.field_70702_br = 0.0F;
		} else if (this.func_70650_aV()) {
			this.func_70619_bc();
		} else {
			this.func_70626_be();
		}
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
	}

	/** updateAITasks, for entities whose AI is enabled. */
	protected void func_70619_bc() {
	}

	/** updateEntityActionState, for entities without the AI. */
	protected void func_70626_be() {
	}

	/** moveEntityWithHeading: walks along the yaw at the AI move speed, with gravity; without input it stops on the ground. */
	public void func_70612_e(float strafe, float forward) {
		if (strafe != 0.0F || forward != 0.0F) {
			double s = Math.sin(this.field_70177_z * Math.PI / 180.0D);
			double c = Math.cos(this.field_70177_z * Math.PI / 180.0D);
			// Motion is set straight from the input, not built up with ground friction as in
			// Minecraft; water, lava and ladders are not handled.
			this.field_70159_w = (strafe * c - forward * s) * this.aiMoveSpeed;
			this.field_70179_y = (forward * c + strafe * s) * this.aiMoveSpeed;
		} else if (this.field_70122_E) {
			this.field_70159_w = 0.0D;
			this.field_70179_y = 0.0D;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
	}

	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", this.func_110143_aJ());
	}

	public void func_70037_a(NBTTagCompound tag) {
		this.func_70606_j(tag.func_74760_g("HealF"));
	}
}
