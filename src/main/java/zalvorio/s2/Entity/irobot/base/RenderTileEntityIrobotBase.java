/*
 * Draws a TileEntityIrobotBase from one of two OBJ models that share one texture, turned to match
 * the facing in its metadata. The constructor loads the model and texture named by its arguments
 * under the s2 models folder, plus a fixed second model. Each draw uses the second model when the
 * tile's tipo2 flag is set.
 */
package zalvorio.s2.Entity.irobot.base;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityIrobotBase extends TileEntitySpecialRenderer{
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	private ResourceLocation objModelLocation1;
	private IModelCustom model_tipo2;
	
	public RenderTileEntityIrobotBase(final String obj,String Tex){
		texture = new ResourceLocation("s2", "models/"+Tex);
	    objModelLocation = new ResourceLocation("s2", "models/"+obj);
	    model = AdvancedModelLoader.loadModel(objModelLocation);
	    objModelLocation1 = new ResourceLocation("s2", "models/Altro/irobotbaseT2.obj");
	    model_tipo2 = AdvancedModelLoader.loadModel(objModelLocation1);
	}

	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick){
	    // The cast has no check, so this renderer must be bound only to TileEntityIrobotBase
	    // tiles.
	    TileEntityIrobotBase base = (TileEntityIrobotBase)te;  
	    int dati = te.func_145832_p();//meta
	    func_147499_a(this.texture);
	    GL11.glPushMatrix();	
	    	// Centres the model on the block in x and z and lowers it half a block. Meta 1, 2, 3
	    	// and 0 then turn it -90, 0, 90 and -180 degrees about y; any other value leaves it
	    	// unturned.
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
		      
			  if(base.tipo2==false){
				  this.model.renderAll();
			  }else{
				  this.model_tipo2.renderAll(); 
			  }
		    GL11.glPopMatrix();
	    GL11.glPopMatrix();
	  }
}
