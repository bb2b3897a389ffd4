/*
 * Draws the tractor entity from OBJ models loaded once per renderer, then adds each attached
 * implement at a fixed offset along the model's negative X axis. While the spreader is on, its two
 * spargifertilizzante_ruota copies spin; the bed gets a wheat layer raised by its fill level.
 * func_76986_a and func_110775_a cast the generic entity and hand it to the typed doRender and
 * getEntityTexture. Every part shares one outer matrix that holds the entity's position, yaw and
 * hit wobble, and each implement wraps its own push/pop so its offset stays local.
 */
package zalvorio.s2.Entity.Trattore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTrattore extends Render
{
	
	ResourceLocation texture = new ResourceLocation("s2", "models/default_texture.png");
	
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/Trattore/trattore.obj");
	/**
	 * Each model is loaded once, when the renderer's fields are initialised, not on every frame.
	 */
	IModelCustom trattore = AdvancedModelLoader.loadModel(objModelLocation);
	
	ResourceLocation objModelLocation1 = new ResourceLocation("s2", "models/Trattore/seminatrice.obj");
	IModelCustom seminatrice = AdvancedModelLoader.loadModel(objModelLocation1);
	
	ResourceLocation objModelLocation2 = new ResourceLocation("s2", "models/Trattore/spargifertilizzante.obj");
	IModelCustom spargifertilizzante = AdvancedModelLoader.loadModel(objModelLocation2);
	
	ResourceLocation objModelLocation3 = new ResourceLocation("s2", "models/Trattore/spargifertilizzante_ruota.obj");
	IModelCustom spargifertilizzante_ruota = AdvancedModelLoader.loadModel(objModelLocation3);
	
	ResourceLocation objModelLocation4 = new ResourceLocation("s2", "models/Trattore/cassone_p.obj");
	IModelCustom cassone_p = AdvancedModelLoader.loadModel(objModelLocation4);
	
	ResourceLocation objModelLocation5 = new ResourceLocation("s2", "models/Trattore/wheat_level_p.obj");
	IModelCustom cassone_p_livello_w = AdvancedModelLoader.loadModel(objModelLocation5);
	
	ResourceLocation texture_wheat = new ResourceLocation("s2", "models/Trattore/wheat_texture.png");
	
	public RenderTrattore() {
		// Gives the entity a shadow size of 1.0.
		this.field_76989_e = 1.0F;
	}
	
	public void doRender(EntityTrattore eTrattore, double x, double y, double z, float rotationYaw, float partialTicks){
		GL11.glPushMatrix();
		// Moves the origin one unit below the entity position before rotating, so the yaw pivots
		// around that point.
		GL11.glTranslatef((float) x, (float) y - 1f, (float) z);
		// For example, yaw 90 gives a 90° turn about Y, and yaw 0 gives a half turn.
		GL11.glRotatef(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
		
		// Both counters are reduced by partialTicks to interpolate between ticks. Damage is then
		// clamped at zero, so it can never flip the wobble's sign.
		float timeSinceHit = eTrattore.getTimeSinceHit() - partialTicks;
		float damageTaken = eTrattore.getDamageTaken() - partialTicks;
		float time = 0;
		float mult = 0;
		float mult2 = 0;
		time = Minecraft.func_71410_x().field_71441_e.func_72820_D();
		
		// The opposite multipliers make the two copies spin in opposite directions at 20° per
		// world tick while the spreader is on; 0 holds them still.
		if(eTrattore.getSpargifertilizzanteAcceso()){
			mult = -20f;
			mult2 = 20f;	
		}else{
			mult = 0;
			mult2 = 0;
		}
		
		if(damageTaken < 0){
			damageTaken = 0;
		}

		if(timeSinceHit > 0){
			// MathHelper's sine takes radians. For example, timeSinceHit 4.5 and damage 9.5 give
			// sin(4.5)*4.5*0.95 ≈ -4.18°, signed by forward direction and rocking the body about
			// Z.
			GL11.glRotatef(MathHelper.func_76126_a(timeSinceHit) * timeSinceHit * damageTaken/10.0F * eTrattore.getForwardDirection(), 0.0F, 0.0F, 1.0F);
		}
		
		float scale = 1f;
		GL11.glScalef(scale, scale, scale);
		
		// Binds the texture from func_110775_a once; the body and every implement drawn after it
		// reuse that binding.
		this.func_110777_b(eTrattore);
		
		trattore.renderAll();
		
		if(eTrattore.getSeminatriceCollegata()){
			GL11.glPushMatrix();
			GL11.glTranslated(-3.5, 0.2, 0);
			seminatrice.renderAll();
			GL11.glPopMatrix();
		}
		
		if(eTrattore.getSpargifertilizzanteCollegato()){
			GL11.glPushMatrix();
			GL11.glTranslated(-2.8, 0, 0);
			spargifertilizzante.renderAll();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslated(-2.8, 0, -0.47);
			// The angle grows with world time, so the spin continues from frame to frame with no
			// state stored on the entity.
			GL11.glRotatef(time * mult, 0.0F, 1.0F, 0.0F);
			spargifertilizzante_ruota.renderAll();
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslated(-2.8, 0, 0.47);
			GL11.glRotatef(time * mult2, 0.0F, 1.0F, 0.0F);
			spargifertilizzante_ruota.renderAll();
			GL11.glPopMatrix();
			
		}

		if(eTrattore.getCassoneCollegato()){
			GL11.glPushMatrix();
			GL11.glTranslated(-4.3, 0, 0);
			cassone_p.renderAll();
			GL11.glPopMatrix();
		}
		
		// The layer is drawn only when the bed is attached and the level is above 0.01. The level
		// is capped at 0.8 and used as the layer's height, so 1.2 renders at 0.8.
		if(eTrattore.getCassoneLivello() > 0.01 && eTrattore.getCassoneCollegato()){
			float y_wheat = eTrattore.getCassoneLivello();
			if(y_wheat > 0.8f){
				y_wheat = 0.8f;
			}
			GL11.glPushMatrix();
			GL11.glTranslated(-4.3, y_wheat+0, 0);
			// This wheat binding is the last texture change in the call; the next render binds the
			// entity texture again at line start of doRender.
			this.func_110776_a(texture_wheat);
			cassone_p_livello_w.renderAll();
			GL11.glPopMatrix();
		}
		
		GL11.glPopMatrix();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks)
	{
		// Expects an EntityTrattore; any other entity fails the cast with ClassCastException.
		this.doRender((EntityTrattore)entity, x, y, z, rotationYaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityTrattore entity)
	{
		return texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Returns the same default texture for every tractor, whatever its state.
		return this.getEntityTexture((EntityTrattore)entity);
	}

}
