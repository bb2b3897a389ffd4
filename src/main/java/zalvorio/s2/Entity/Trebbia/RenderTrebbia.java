/*
 * Draws a combine from three OBJ models that share one texture: the body, a blade spun by client
 * world time while the entity's blade flag is on, and a pipe turned to the entity's tubo_r angle.
 * The blade and the pipe each get their own matrix push, so they inherit the body's placement and
 * hit wobble without affecting each other.
 */
package zalvorio.s2.Entity.Trebbia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTrebbia extends Render {
	
	ResourceLocation texture = new ResourceLocation("s2","models/default_texture.png");
	
	//Entit‡ modello
	ResourceLocation objModelLocation = new ResourceLocation("s2","models/Trebbia/trebbia.obj");
	/**
	 * Each model is loaded once per renderer and reused for every entity drawn.
	 */
	IModelCustom trebbia = AdvancedModelLoader.loadModel(objModelLocation);
	
	//Lama
	ResourceLocation obj2 = new ResourceLocation("s2","models/Trebbia/lama.obj");
	IModelCustom lama = AdvancedModelLoader.loadModel(obj2);
	
	//Tubo scarico
	ResourceLocation obj3 = new ResourceLocation("s2","models/Trebbia/trebbia_tubo.obj");
	IModelCustom tubo = AdvancedModelLoader.loadModel(obj3);
	
	public RenderTrebbia() {
		field_76989_e = 0.5F;
	}
	
	public void doRender(EntityTrebbia eTrebbia, double x, double y, double z, float rotationYaw, float partialTickTime) {

		GL11.glPushMatrix();
		
		// Drops the model one block below the entity position.
		GL11.glTranslatef((float) x, (float) y - 1, (float) z);
		GL11.glRotatef(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
		float timeSinceHit = eTrebbia.getTimeSinceHit() - partialTickTime;
		float damageTaken = eTrebbia.getDamageTaken() - partialTickTime;
		float time = 0;
		float multiplier = 0;
		
		// World time is counted in ticks; with a multiplier of -6 the blade turns once every 60
		// ticks, and with 0 it stays still.
		time = Minecraft.func_71410_x().field_71441_e.func_72820_D();
		
		if (eTrebbia.getLama()){			
			multiplier = -6.0F;				
		}
		else multiplier = 0;
		
		
		if (damageTaken < 0.0F) {
			damageTaken = 0.0F;
		}

		if (timeSinceHit > 0.0F) {
			// The wobble about Z runs only while the hit timer is positive, and its angle is
			// sin(t)*t*damage/10 times the forward direction.
			GL11.glRotatef(MathHelper.func_76126_a(timeSinceHit) * timeSinceHit * damageTaken / 10.0F * eTrebbia.getForwardDirection(), 0.0F, 0.0F, 1.0F);
		}

		float scale = 1.0F;

		GL11.glScalef(scale, scale, scale);
		this.func_110777_b(eTrebbia);
		trebbia.renderAll();
		
		//Lama
		GL11.glPushMatrix();
		GL11.glTranslated(3.2, 2.2, -4.53);
		GL11.glRotatef(time*multiplier, 0.0F, 0.0F, 1.0F);
		lama.renderAll();
		GL11.glPopMatrix();
		
		//Tubo
		GL11.glPushMatrix();
		GL11.glTranslated(-1.5, 0, -1.65);
		GL11.glRotatef(eTrebbia.tubo_r, 0.0F, 1.0F, 0.0F);
		tubo.renderAll();
		GL11.glPopMatrix();
		
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityTrebbia eTrebbia) {
		return texture;
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The cast is unchecked, so any entity other than EntityTrebbia passed here throws
		// ClassCastException.
		return getEntityTexture((EntityTrebbia) entity);
	}
	
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTickTime) {
		doRender((EntityTrebbia) entity, x, y, z, rotationYaw, partialTickTime);
	}
	
}
