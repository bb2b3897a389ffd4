/*
 * Draws a fixed model, cellulare.obj with texture_cell.png from the s2 models folder, at any tile
 * entity it is bound to. The model and texture are set up when the renderer is constructed.
 */
package zalvorio.s2.RenderTileEntity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityCellulare extends TileEntitySpecialRenderer{
	ResourceLocation texture = new ResourceLocation("s2", "models/texture_cell.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/cellulare.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		func_147499_a(this.texture);
		GL11.glPushMatrix();
		GL11.glTranslated(posX + 0.5D, posY - 0.5D, posZ + 0.5D);
		GL11.glPushMatrix();
		GL11.glRotatef(0f, 0f, 0f, 1f);
		// The three pushes are undone by the three pops at the end, in reverse order.
		GL11.glPushMatrix();
		int dati = te.func_145832_p();//meta
		// Metadata 1, 2, 3 and 0 turn the model -90, 0, 90 and -180 degrees about y; any other
		// value leaves it facing as translated.
		if(dati==1)
	    {
	    	GL11.glRotatef(-90f, 0f, 1f, 0f);
	    }
		else
	    if(dati==2)
	    {  
	    	GL11.glRotatef(0f, 0f, 1f, 0f);
	    }
		else
		if(dati==3)
	    {  
	    	GL11.glRotatef(90f, 0f, 1f, 0f);
		}
		else
		if(dati==0)
	    {   
	    	GL11.glRotatef(-180f, 0f, 1f, 0f);
		}
		this.model.renderAll();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

}
