/*
 * Draws a TileEntityTermosifone from one of two OBJ models that share a texture. It uses the model
 * named by the constructor, or the fixed Altro/termosifoneT2.obj when the tile's tipo2 flag is
 * set. Placement follows the other renderers here: metadata 1, 2, 3 and 0 give -90, 0, 90 and -180
 * degrees about y.
 */
package zalvorio.s2.RenderTileEntity.Altro;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Altro.TileEntityTermosifone;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityTermosifone extends TileEntitySpecialRenderer{
	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	private ResourceLocation objModelLocationTipo2;
	private IModelCustom model_tipo2;
	
	public RenderTileEntityTermosifone(final String obj,String tex){
		texture = new ResourceLocation("s2", "models/"+tex);
	    objModelLocation = new ResourceLocation("s2", "models/"+obj);
	    model = AdvancedModelLoader.loadModel(objModelLocation);
	    objModelLocationTipo2 = new ResourceLocation("s2", "models/Altro/termosifoneT2.obj");
	    // Both models are loaded once here, not on every frame.
	    model_tipo2 = AdvancedModelLoader.loadModel(objModelLocationTipo2);
	}

	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick){  
	    // The cast has no check, so this renderer must be bound only to TileEntityTermosifone
	    // tiles.
	    TileEntityTermosifone termosifone = (TileEntityTermosifone)te;
	    int dati = te.func_145832_p();//meta
	    func_147499_a(this.texture);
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
		      
			  if(termosifone.tipo2==false){
				  this.model.renderAll();
			  }else{
				  this.model_tipo2.renderAll(); 
			  }
		    GL11.glPopMatrix();
	    GL11.glPopMatrix();
	  }
}
