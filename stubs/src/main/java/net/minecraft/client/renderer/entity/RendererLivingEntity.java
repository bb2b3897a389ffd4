// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RendererLivingEntity: only what the s2 mod
// uses (drawing does nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render {
	protected ModelBase field_77045_g;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/**
	 * Draws nothing; in Minecraft this renders the entity's model.
	 */
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	protected float func_77037_a(EntityLivingBase entity) {
		return 90.0F;
	}

	protected void func_77043_a(EntityLivingBase entity, float f, float yaw, float partialTicks) {
	}
}
