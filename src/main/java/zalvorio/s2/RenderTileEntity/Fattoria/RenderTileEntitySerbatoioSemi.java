/*
 * Draws one OBJ model whose texture and model paths come from the constructor and are loaded once.
 * On each render call it reads the tile entity's integer value, binds the texture, moves to the
 * block centre half a block down, applies the matching turn about Y, draws, and pops the one
 * matrix it pushed.
 */
package zalvorio.s2.RenderTileEntity.Fattoria;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntitySerbatoioSemi extends TileEntitySpecialRenderer{
	
	
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;

	
	/**
	 * Paths are built as models/ plus the argument in the s2 domain, for example f.obj becomes
	 * s2:models/f.obj. Loading here keeps parsing out of the render loop.
	 */
	public RenderTileEntitySerbatoioSemi(String obj, String tex) {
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
		
		// 1 gives -90 degrees, 3 gives 90 and 0 gives -180. A value of 2, or a value outside 0 to
		// 3, leaves the model unturned.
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
