// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAIBase: only what the s2 mod calls.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
	/** shouldExecute */
	public abstract boolean func_75250_a();

	/** continueExecuting */
	public boolean func_75253_b() {
		return this.func_75250_a();
	}

	/** startExecuting */
	public void func_75249_e() {
	}

	/** resetTask */
	public void func_75251_c() {
	}

	/** updateTask */
	public void func_75246_d() {
	}
}
