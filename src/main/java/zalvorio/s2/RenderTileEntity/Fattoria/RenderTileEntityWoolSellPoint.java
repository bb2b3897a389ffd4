/*
 * Draws the wool sell point model for a tile entity, with the texture and model loaded once in
 * field initializers. Each render call binds the texture, pushes one matrix, centres the model on
 * the block half a block down, and turns it to one of four headings chosen by the tile entity's
 * integer value. It then draws the model and pops the matrix so the caller's transform is
 * unchanged.
 */
package zalvorio.s2.RenderTileEntity.Fattoria;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityWoolSellPoint extends TileEntitySpecialRenderer{

	ResourceLocation texture = new ResourceLocation("s2", "models/Fattoria/wool_sell_point.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/Fattoria/wool_sell_point.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		
		// translate to the te coordinates
		GL11.glPushMatrix(); // matrix 1
		// The 0.5 offsets put the model origin at the block centre in X and Z and half a block
		// below the block's base.
		GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
		GL11.glScalef(1.0f, 1.0f, 1.0f);
		            
		        GL11.glRotatef(0, 0, 0, 1);
		       
		        int dati = te.func_145832_p();
		        
		        // 1, 2, 3 and 0 give -90, 0, 90 and -180 degrees about the vertical axis. Other
		        // values fall through and add no turn.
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
			
		// end matrix 1
		GL11.glPopMatrix();
	}

}
