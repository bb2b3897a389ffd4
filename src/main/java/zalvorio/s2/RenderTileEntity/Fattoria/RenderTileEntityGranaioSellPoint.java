/*
 * Draws one OBJ model with a texture, both loaded once from paths passed to the constructor under
 * s2:models/. Each render call reads the tile entity's integer value, binds the texture, centres
 * the model on the block half a block lower, applies one of four turns about Y, draws it, and pops
 * the single matrix it pushed.
 */
package zalvorio.s2.RenderTileEntity.Fattoria;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityGranaioSellPoint extends TileEntitySpecialRenderer{
	
	
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;

	
	/**
	 * The arguments are appended to models/ in the s2 domain, so c.png becomes s2:models/c.png.
	 * Parsing the model here avoids reloading it on each frame.
	 */
	public RenderTileEntityGranaioSellPoint(String obj, String tex) {
		texture = new ResourceLocation("s2", "models/" + tex);
		objModelLocation = new ResourceLocation("s2", "models/" + obj);
		model = AdvancedModelLoader.loadModel(objModelLocation);
	}
	  
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		int dati = te.func_145832_p();
		this.func_147499_a(texture); 
		
		GL11.glPushMatrix();
		GL11.glTranslated(posX +0.5, (posY - 0.5), posZ + 0.5);
		
		// 1 gives -90 degrees, 3 gives 90 and 0 gives -180. A value of 2, or any other number,
		// leaves the model as it was modelled.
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
		GL11.glPopMatrix();
	}

}
