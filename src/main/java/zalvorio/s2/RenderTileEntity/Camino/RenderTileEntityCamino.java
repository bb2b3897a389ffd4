/*
 * Draws one OBJ model for a tile entity, using a texture and model whose paths are given to the
 * constructor and loaded once, then reused on every render call. The render method binds the
 * texture, moves to the block, turns the model to one of four headings chosen by the tile entity's
 * integer value, draws it, and pops every matrix it pushed.
 */
package zalvorio.s2.RenderTileEntity.Camino;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityCamino extends TileEntitySpecialRenderer{
	
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	
	/**
	 * Both arguments are relative to s2:models/, so an obj argument of a.obj names
	 * s2:models/a.obj. The model is parsed here once rather than on each frame.
	 */
	public RenderTileEntityCamino(String obj, String tex) {
		texture = new ResourceLocation("s2", "models/" + tex);
		objModelLocation = new ResourceLocation("s2", "models/" + obj);
		model = AdvancedModelLoader.loadModel(objModelLocation);
	}
	  
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		
		// The three pushes are matched by the three pops at the end, which leaves the GL matrix
		// stack as the caller had it.
		GL11.glPushMatrix(); // matrix 1
		// translate to the te coordinates
		GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
		GL11.glPushMatrix(); // matrix 2
		GL11.glRotatef(0, 0, 0, 1);
		GL11.glPushMatrix(); // matrix 3
		
		int dati = te.func_145832_p();
		
		// Values 1, 2, 3 and 0 give -90, 0, 90 and -180 degrees about the Y axis. Any other value
		// passes through every branch and leaves the model unrotated, the same as 2.
		if (dati == 1){
			GL11.glRotatef(-90, 0, 1, 0);
		}
		else if (dati == 2){
			GL11.glRotatef(0, 0, 1, 0);
		}
		else if (dati == 3){
			GL11.glRotatef(90, 0, 1, 0);
		}
		else if (dati == 0){
			GL11.glRotatef(-180, 0, 1, 0);
		}
		
		model.renderAll();
		
		GL11.glPopMatrix(); // matrix 3
		GL11.glPopMatrix(); // matrix 2
		GL11.glPopMatrix(); // matrix 1
	}

}
