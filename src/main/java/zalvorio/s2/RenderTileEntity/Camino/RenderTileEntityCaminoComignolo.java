/*
 * Draws a two-part model for a TileEntityCaminoComignolo: a fixed lower part and an upper part
 * that turns about the vertical axis. The texture and both models are loaded once in field
 * initializers. Each render call binds the texture, moves to the block and applies the heading
 * from the tile entity's integer value to both parts. It then adds the spin angle read from the
 * tile entity before drawing only the upper part.
 */
package zalvorio.s2.RenderTileEntity.Camino;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Camino.TileEntityCaminoComignolo;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityCaminoComignolo extends TileEntitySpecialRenderer{
	
	ResourceLocation texture = new ResourceLocation("s2", "models/Textures/camino.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/Camino/comignolosotto.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	ResourceLocation objModelLocationSopra =  new ResourceLocation("s2", "models/Camino/comignolosopra.obj");
	IModelCustom modelSopra = AdvancedModelLoader.loadModel(objModelLocationSopra);
	  
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		// The cast throws ClassCastException if this renderer is bound to any other tile entity
		// type.
		TileEntityCaminoComignolo tileComignolo = (TileEntityCaminoComignolo) te;
		// Half of the partial tick is added to the stored angle so the spin moves smoothly between
		// ticks. For example, rotation 40 with timeSinceLastTick 0.5 gives 40.25 degrees.
		float rotation = tileComignolo.rotation + timeSinceLastTick/2.0F;
		
		GL11.glPushMatrix(); // matrix 1
		// translate to the te coordinates
		GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
		GL11.glPushMatrix(); // matrix 2
		GL11.glRotatef(0, 0, 0, 1);
		GL11.glPushMatrix(); // matrix 3
		
		int dati = te.func_145832_p();
		
		// Values 1, 2, 3 and 0 turn both parts -90, 0, 90 and -180 degrees. Other values leave
		// them unturned.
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
		// The spin is applied after the lower part is drawn, so it affects only modelSopra and
		// adds to the heading rotation.
		GL11.glRotatef(rotation, 0, 1, 0);
		modelSopra.renderAll();
		
		GL11.glPopMatrix(); // matrix 3
		GL11.glPopMatrix(); // matrix 2
		GL11.glPopMatrix(); // matrix 1
	}

}
