/*
 * Draws one OBJ model whose texture and model paths come from the constructor and are loaded once,
 * then shared by every tile entity this renderer draws. Each call binds the texture, centres the
 * model on the block, lowers it half a block, turns it by the tile entity's integer value, draws
 * it, and restores the matrix stack.
 */
package zalvorio.s2.RenderTileEntity.Camino;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityCaminoTubo extends TileEntitySpecialRenderer{
	
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	
	/**
	 * Paths are resolved under s2:models/, so an argument of b.obj becomes s2:models/b.obj.
	 * Loading here keeps file parsing out of the render loop.
	 */
	public RenderTileEntityCaminoTubo(String obj, String tex) {
		texture = new ResourceLocation("s2", "models/" + tex);
		objModelLocation = new ResourceLocation("s2", "models/" + obj);
		model = AdvancedModelLoader.loadModel(objModelLocation);
	}
	  
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		
		// There are three pushes and three pops, so the stack depth is the same on exit as on
		// entry.
		GL11.glPushMatrix(); // matrix 1
		// translate to the te coordinates
		GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
		GL11.glPushMatrix(); // matrix 2
		GL11.glRotatef(0, 0, 0, 1);
		GL11.glPushMatrix(); // matrix 3
		
		int dati = te.func_145832_p();
		
		// 1 gives -90 degrees, 3 gives 90 and 0 gives -180. A value of 2, or any value outside 0
		// to 3, leaves the model at its modelled heading.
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
