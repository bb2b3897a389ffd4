/*
 * Draws a corn plant for a tile entity by choosing one of four OBJ growth-stage models from the
 * block's metadata value. The texture is bound once and the origin is moved to the block, then the
 * chosen model is drawn twice, the second time turned 90 degrees about the vertical axis, so the
 * two copies form a cross. Every push has a matching pop, leaving the GL matrix stack as it was
 * found.
 */
package zalvorio.s2.food.render;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class MaisRender extends TileEntitySpecialRenderer{
	
	/**
	 * All four models share this single texture, so each OBJ file's UVs must map into the same
	 * image.
	 */
	ResourceLocation texture = new ResourceLocation("s2", "models/Textures/Food/mais_texture.png");
	
	ResourceLocation obj1 = new ResourceLocation("s2", "models/Food/Mais/mais_stage0.obj");
	/**
	 * The models load when the renderer is constructed, once per instance, not on every frame.
	 */
	IModelCustom model1 = AdvancedModelLoader.loadModel(obj1);
	ResourceLocation obj2 = new ResourceLocation("s2", "models/Food/Mais/mais_stage1.obj");
	IModelCustom model2 = AdvancedModelLoader.loadModel(obj2);
	ResourceLocation obj3 = new ResourceLocation("s2", "models/Food/Mais/mais_stage2.obj");
	IModelCustom model3 = AdvancedModelLoader.loadModel(obj3);
	ResourceLocation obj4 = new ResourceLocation("s2", "models/Food/Mais/mais_stage3.obj");
	IModelCustom model4 = AdvancedModelLoader.loadModel(obj4);

	@Override
	public void func_147500_a(TileEntity te, double posX, double posY,
			double posZ, float timeSinceLastTick) {
		
		// The metadata value alone picks the stage. Values below 0 also fall into the first
		// branch, and anything from 7 up, such as 15, uses the last model.
		int dati = te.func_145832_p();
		
		// in dati: 0 e 1 è il mais piccolo, da 2 a 3 il mais medio, da 4 a 6 il mais grande, da 7 in su il mais maturo
		
		this.func_147499_a(texture);
		GL11.glPushMatrix();
		// Adding 0.5 on X and Z centres the model on the block. Subtracting 0.5 on Y moves it half
		// a block down, so each model's own vertical origin determines where the plant sits.
		GL11.glTranslated(posX + 0.5, posY - 0.5, posZ + 0.5);
		
		if(dati < 2){
		
			GL11.glPushMatrix();
				GL11.glRotatef(0F, 0F, 1F, 0F); 
				model1.renderAll();
				// This rotation happens after the first draw, inside the inner push, so only the
				// second copy is turned and the outer matrix is unaffected.
				GL11.glRotatef(90F, 0F, 1F, 0F);
				model1.renderAll();
			GL11.glPopMatrix();
		}else if(dati > 1 && dati < 4){
			GL11.glPushMatrix();
				GL11.glRotatef(0F, 0F, 1F, 0F); 
				model2.renderAll();
				GL11.glRotatef(90F, 0F, 1F, 0F);
				model2.renderAll();
			GL11.glPopMatrix();
		}else if(dati > 3 && dati < 7){
			GL11.glPushMatrix();
				GL11.glRotatef(0F, 0F, 1F, 0F); 
				model3.renderAll();
				GL11.glRotatef(90F, 0F, 1F, 0F);
				model3.renderAll();
			GL11.glPopMatrix();
		}else{
			GL11.glPushMatrix();
				GL11.glRotatef(0F, 0F, 1F, 0F); 
				model4.renderAll();
				GL11.glRotatef(90F, 0F, 1F, 0F);
				model4.renderAll();
			GL11.glPopMatrix();
		}
		
		
		GL11.glPopMatrix();
	}

}
