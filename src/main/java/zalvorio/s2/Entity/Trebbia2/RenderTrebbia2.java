/*
 * Draws an EntityTrebbia2 from four OBJ models that share one texture: a body, two blades turned
 * about one shared hub, and a pipe turned by the entity's tubo_r. func_76986_a casts the entity
 * and hands it to doRender. doRender sets up one outer matrix for position, yaw and hit tilt. Each
 * moving part then gets its own nested push and pop, so its turn never carries over to the next
 * part.
 */
package zalvorio.s2.Entity.Trebbia2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTrebbia2 extends Render {
	
	/**
	 * All four models draw with this one texture: func_110777_b is handed the entity, and
	 * func_110775_a, overridden below, answers with this location.
	 */
	ResourceLocation texture = new ResourceLocation("s2","models/default_texture.png");
	
	ResourceLocation objModelLocation = new ResourceLocation("s2","models/Trebbia/trebbia2.obj");
	IModelCustom trebbia = AdvancedModelLoader.loadModel(objModelLocation);
	
	ResourceLocation obj2 = new ResourceLocation("s2","models/Trebbia/lama2_1.obj");
	IModelCustom lama = AdvancedModelLoader.loadModel(obj2);
	
	ResourceLocation obj3 = new ResourceLocation("s2","models/Trebbia/lama2_2.obj");
	IModelCustom lama2 = AdvancedModelLoader.loadModel(obj3);
	
	ResourceLocation obj4 = new ResourceLocation("s2","models/Trebbia/trebbia2_tubo.obj");
	IModelCustom tubo = AdvancedModelLoader.loadModel(obj4);
	
	public RenderTrebbia2(){
		field_76989_e = 0.5F;
	}
	
	public void doRender(EntityTrebbia2 entity, double x, double y, double z, float rotationYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y-1, (float)z);
        GL11.glRotatef(180F - rotationYaw, 0.0F, 1.0F, 0.0F);
        // Subtracting partialTicks eases both hit values between ticks; damageTaken is floored at
        // zero below, so a negative value cannot reverse the tilt.
        float timeSinceHit = entity.getTimeSinceHit() - partialTicks;
        float damageTaken = entity.getDamageTaken() - partialTicks;
        
        float time = 0;
        float vel = 0;
        float vel2 = 0;
		// The blade angle is time times vel. With getLama() true the angle keeps growing as time
		// grows, and vel and vel2 turn the two blades in opposite directions. With getLama() false
		// both angles are 0, so the blades snap back.
		time = Minecraft.func_71410_x().field_71441_e.func_72820_D();
		
		if(entity.getLama()){
			vel = -4.0f;
			vel2 = 4.0f;
		}else{
			vel = 0.0f;
			vel2 = 0.0f;
		}

        if (damageTaken < 0.0F)
        {
            damageTaken = 0.0F;
        }

        if (timeSinceHit > 0.0F)
        {
            // The tilt about Z is func_76126_a(timeSinceHit) times timeSinceHit times damageTaken
            // over 10 times getForwardDirection(); if func_76126_a gave 0.5 with timeSinceHit 2,
            // damageTaken 10 and direction 1, the body leans 0.5*2*10/10 = 1 degree.
            GL11.glRotatef(MathHelper.func_76126_a(timeSinceHit) * timeSinceHit * damageTaken / 10.0F * entity.getForwardDirection(), 0.0F, 0.0F, 1.0F);
        }

        float scale = 1.0F;
        GL11.glScalef(scale, scale, scale);
        this.func_110777_b(entity);
        
		trebbia.renderAll();
		GL11.glPushMatrix();
        // Both blades move to the same point (2.7, 2.0, 0) before turning about Z, so they spin
        // about one hub.
        GL11.glTranslated(2.7,2.0,0);
		GL11.glRotatef(time*vel,0,0,1);
		lama.renderAll();
		GL11.glPopMatrix();
		GL11.glPushMatrix();
        GL11.glTranslated(2.7,2.0,0);
		GL11.glRotatef(time*vel2,0,0,1);
		lama2.renderAll();
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		// The pipe has its own pivot at (-1.5, 0, -1.65) and turns about Y by tubo_r degrees.
		GL11.glTranslated(-1.5, 0.0, -1.65);
		GL11.glRotatef(entity.tubo_r,0,1,0);
		tubo.renderAll();
		GL11.glPopMatrix();
		// Closes the push made at the start of doRender.
		GL11.glPopMatrix();
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityTrebbia2) entity);  
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
		this.doRender((EntityTrebbia2) entity, x, y, z, rotationYaw, partialTicks);
	}
	
	protected ResourceLocation getEntityTexture(EntityTrebbia2 par1Entity){
		return this.texture;
	}

}
