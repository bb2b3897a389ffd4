// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLiving: only what the s2 mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityAITasks field_70714_bg = new EntityAITasks();
	private final EntityMoveHelper moveHelper;
	private final PathNavigate navigator;
	private final ItemStack[] equipment = new ItemStack[5];
	private boolean persistenceRequired;

	public EntityLiving(World world) {
		super(world);
		this.moveHelper = new EntityMoveHelper(this);
		this.navigator = new PathNavigate(this, world);
	}

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(10, "");
		this.field_70180_af.func_75682_a(11, Byte.valueOf((byte)0));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.registerAttribute(SharedMonsterAttributes.field_111265_b);
	}

	public EntityMoveHelper func_70605_aq() {
		return this.moveHelper;
	}

	public PathNavigate func_70661_as() {
		return this.navigator;
	}

	public boolean func_104002_bU() {
		return this.persistenceRequired;
	}

	public void func_94058_c(String name) {
		this.field_70180_af.func_75692_b(10, name);
	}

	public String func_94057_bL() {
		return this.field_70180_af.func_75681_e(10);
	}

	public void func_94061_f(boolean always) {
		this.field_70180_af.func_75692_b(11, Byte.valueOf((byte)(always ? 1 : 0)));
	}

	public boolean func_94059_bO() {
		return this.field_70180_af.func_75683_a(11) == 1;
	}

	public ItemStack func_70694_bm() {
		return this.equipment[0];
	}

	public ItemStack[] func_70035_c() {
		return this.equipment;
	}

	public void func_70062_b(int slot, ItemStack stack) {
		this.equipment[slot] = stack;
	}

	public boolean func_130002_c(EntityPlayer player) {
		return this.func_70085_c(player);
	}

	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	protected String func_70639_aQ() {
		return null;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	/** AI step: the tasks run, the navigator steers and the move helper sets the walk for this tick. */
	protected void func_70619_bc() {
		this.field_70701_bs = 0.0F;
		this.field_70702_br = 0.0F;
		// Runs only the main task list; Minecraft also despawns and runs target tasks and the look
		// and jump helpers in this step.
		this.field_70714_bg.func_75774_a();
		this.navigator.func_75501_e();
		this.moveHelper.func_75641_c();
	}

	protected void func_70626_be() {
		// Only clears the walk input; Minecraft also despawns the entity and turns it toward
		// nearby players here.
		this.field_70701_bs = 0.0F;
		this.field_70702_br = 0.0F;
	}
}
