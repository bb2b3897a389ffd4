/*
 * Draws any tile entity as one OBJ model with one texture, both named by the constructor arguments
 * under the s2 models folder. The model is centred on the block in x and z, lowered half a block
 * and turned about y by its metadata. Values 1, 2, 3 and 0 give -90, 0, 90 and -180 degrees; other
 * values give no turn.
 */
package zalvorio.s2.RenderTileEntity.Altro;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityDipinto1 extends TileEntitySpecialRenderer{
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	
	public RenderTileEntityDipinto1(final String obj,String tex){
		texture = new ResourceLocation("s2", "models/"+tex);
	    objModelLocation = new ResourceLocation("s2", "models/"+obj);
	    model = AdvancedModelLoader.loadModel(objModelLocation);
	}

	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick){  
	    int dati = te.func_145832_p();//meta
	    func_147499_a(this.texture);
	    // The two pushes are matched by the two pops, which leaves the GL matrix stack as it was.
	    GL11.glPushMatrix();	
	    	GL11.glTranslated(posX + 0.5D, posY - 0.5D, posZ + 0.5D);
	    	GL11.glPushMatrix();
		    if(dati==1){
		    	GL11.glRotatef(-90f, 0f, 1f, 0f);
		      }else
		      if(dati==2){  
		    	GL11.glRotatef(0f, 0f, 1f, 0f);
		      }else
			  if(dati==3){  
		    	GL11.glRotatef(90f, 0f, 1f, 0f);
			  }else
			  if(dati==0){   
		    	GL11.glRotatef(-180f, 0f, 1f, 0f);
			  }
		      
			  this.model.renderAll();
		    GL11.glPopMatrix();
	    GL11.glPopMatrix();
	  }
}
