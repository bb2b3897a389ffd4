/*
 * Draws an EntityIrobot as one OBJ model with the default texture. func_76986_a casts the entity
 * and forwards it to doRender, and func_110775_a answers with the texture.
 */
package zalvorio.s2.Entity.irobot;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderIrobot extends Render {
	
	ResourceLocation texture = new ResourceLocation("s2","models/default_texture.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2","models/Altro/irobot.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	public RenderIrobot(){
		field_76989_e = 0.3F;
	}

	public void doRender(EntityIrobot entity, double x, double y, double z, float rotationYaw, float partialTicks)
    {
        GL11.glPushMatrix();
        // The model is lowered 0.6 below the given position. The outer push and pop wrap this
        // move, and the inner pair wraps the turn and scale.
        GL11.glTranslatef((float)x, (float)y-0.6F, (float)z);
        GL11.glPushMatrix();

        // The extra -90 turns the model a quarter turn beyond the entity's yaw alone.
        GL11.glRotatef(-90F - rotationYaw, 0.0F, 1.0F, 0.0F);
      
        float scale = 1.2F;
        // Scale 1.2 enlarges the model by a fifth on every axis.
        GL11.glScalef(scale, scale, scale);
        func_110777_b(entity);
        model.renderAll();
        GL11.glPopMatrix();

        GL11.glPopMatrix();

    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((EntityIrobot) entity);  
	}
	
	protected ResourceLocation getEntityTexture(EntityIrobot par1Entity){
		return this.texture;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
		this.doRender((EntityIrobot) entity, x, y, z, rotationYaw, partialTicks);
	}
	

}
