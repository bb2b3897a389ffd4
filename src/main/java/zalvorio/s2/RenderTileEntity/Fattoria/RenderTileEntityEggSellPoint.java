/*
 * Draws the egg sell point model for a TileEntityEggSellPoint, scaled up 1.3 times, turned to a
 * heading and spun about the vertical axis by an angle stored in the tile entity. The texture and
 * model load once in field initializers. Every render call binds the texture and keeps all of its
 * transforms inside one push/pop pair.
 */
package zalvorio.s2.RenderTileEntity.Fattoria;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Fattoria.TileEntityEggSellPoint;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityEggSellPoint extends TileEntitySpecialRenderer{

	ResourceLocation texture = new ResourceLocation("s2", "models/Fattoria/egg_sell_point.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/Fattoria/egg_sell_point.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		
		// The cast throws ClassCastException for any tile entity of another type.
		TileEntityEggSellPoint tileEggSellPoint = (TileEntityEggSellPoint) te;
		// Adding half the partial tick smooths the spin between ticks. For example, a stored 90
		// with a partial tick of 1.0 gives 90.5 degrees.
		float rotation = tileEggSellPoint.rotation + timeSinceLastTick/2.0F;
		
		// translate to the te coordinates
		GL11.glPushMatrix(); // matrix 1
		
				GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
				// The scale comes after the translation, so the half-block offsets stay unscaled
				// while the model grows about its own origin.
				GL11.glScalef(1.3f, 1.3f, 1.3f);
				
		            
		        GL11.glRotatef(0, 0, 0, 1);
		       
		        int dati = te.func_145832_p();
		        
		        // 1, 2, 3 and 0 map to -90, 0, 90 and -180 degrees. Other values add no turn.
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
		        
		        // The spin comes after the heading, so the whole model turns in place on top of
		        // its facing.
		        GL11.glRotatef(rotation, 0, 1, 0);
		        
				model.renderAll();
			
		// end matrix 1
		GL11.glPopMatrix();
	}

}
