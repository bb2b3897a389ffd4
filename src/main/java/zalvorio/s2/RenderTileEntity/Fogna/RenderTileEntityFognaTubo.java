/*
 * Draws a sewer pipe model as a tile entity special renderer: the constructor loads the OBJ model
 * and its texture from the s2 asset domain under models/, and each frame binds the texture, places
 * and turns the model, then renders it. The turn comes from rotate(te), which subclasses override
 * to read their own tile class, together with the block's metadata. A rotate of 0 stands the model
 * upright and only yaws it, while any other value lays it on its side with an offset chosen by
 * metadata. The three pushes are matched by the three pops after renderAll.
 */
package zalvorio.s2.RenderTileEntity.Fogna;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTubo;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityFognaTubo extends TileEntitySpecialRenderer {

  ResourceLocation texture;
  ResourceLocation objModelLocation;
 
  IModelCustom model;
 
  public RenderTileEntityFognaTubo(String obj, String tex) {
    texture = new ResourceLocation("s2", "models/"+tex);
      objModelLocation = new ResourceLocation("s2", "models/"+obj);
    model = AdvancedModelLoader.loadModel(objModelLocation);
  }
 
  /**
   * The tile's rotate; the other sewer-pipe renderers read it from their own tile class. Any other
   * tile entity type fails the cast with ClassCastException.
   */
  protected int rotate(TileEntity te) {
    return ((TileEntityFognaTubo) te).rotate;
  }

  @Override
  public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
    int rotate = rotate(te);
      int dati = te.func_145832_p();
    func_147499_a(texture);

    GL11.glPushMatrix();
    // Upright case: the model's origin goes to the block's centre in x and z and half a block
    // below its base.
    if(rotate==0)
    	GL11.glTranslated(posX + 0.5, posY - 0.5, posZ + 0.5);
    GL11.glPushMatrix();
    GL11.glPushMatrix();
    if(rotate==0)
    {
       		// Metadata 0 to 3 picks the yaw, e.g. 1 turns -90° about y; any other value leaves the
       		// model unturned.
       		if(dati == 1){
        		GL11.glRotatef(-90, 0, 1, 0);
        	}
        else if(dati == 2){
        		GL11.glRotatef(0, 0, 1, 0);
        }
        else if(dati == 3){
        		GL11.glRotatef(90, 0, 1, 0);
        }
        else if(dati == 0){
        		GL11.glRotatef(-180, 0, 1, 0);
        }
        
    }
    else
    {
        // Each lying case translates, tilts a quarter turn about x or z, then yaws; e.g. metadata
        // 3 moves to x+1.5, y+0.5, z+0.5, turns -270° about z, then 90° about y.
        if(dati == 1){
   			GL11.glTranslated(posX - 0.5, posY + 0.5, posZ + 0.5);
        	GL11.glRotatef(-90, 0, 0, 1);
        	GL11.glRotatef(-90, 0, 1, 0);
        }
        else if(dati == 2){
    		GL11.glTranslated(posX + 0.5, posY + 0.5, posZ - 0.5);
        	GL11.glRotatef(-270, 1, 0, 0);
        	GL11.glRotatef(0, 0, 1, 0);
        }
        else if(dati == 3){
        	GL11.glTranslated(posX + 1.5, posY + 0.5, posZ + 0.5);
        	GL11.glRotatef(-270, 0, 0, 1);
        	GL11.glRotatef(90, 0, 1, 0);
        }
        else if(dati == 0){
        	GL11.glTranslated(posX + 0.5, posY + 0.5, posZ + 1.5);
        	GL11.glRotatef(-90, 1, 0, 0);
        	GL11.glRotatef(-180, 0, 1, 0);
        }

    }

    model.renderAll();
    GL11.glPopMatrix();
    GL11.glPopMatrix();
    GL11.glPopMatrix();
  }
}
