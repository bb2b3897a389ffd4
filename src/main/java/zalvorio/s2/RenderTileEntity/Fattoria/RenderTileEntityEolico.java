/*
 * Draws a two-part model for a TileEntityEolico: a base and a blade part that spins about the X
 * axis. The texture and both models load once in field initializers. The render call positions
 * both parts and turns them together by the tile entity's heading value, draws the base, then
 * moves to the hub point and spins only the blades.
 */
package zalvorio.s2.RenderTileEntity.Fattoria;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Fattoria.TileEntityEolico;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityEolico extends TileEntitySpecialRenderer{
	
	ResourceLocation texture = new ResourceLocation("s2", "models/default_texture.png");
	ResourceLocation objModelLocation = new ResourceLocation("s2", "models/Fattoria/Eolico/eolico.obj");
	IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);
	
	ResourceLocation objModelLocationPala =  new ResourceLocation("s2", "models/Fattoria/Eolico/eolico_pala.obj");
	IModelCustom modelPala = AdvancedModelLoader.loadModel(objModelLocationPala);
	  
	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		// binding the texture
		this.func_147499_a(texture); 
		TileEntityEolico tileEolico = (TileEntityEolico) te;
		// Half the partial tick is added to the stored angle. For example, rotation 10 and
		// timeSinceLastTick 0.4 give 10.2 degrees.
		float rotation = tileEolico.rotation + timeSinceLastTick/2.0F;
		
		GL11.glPushMatrix(); // matrix 1
		// translate to the te coordinates
		GL11.glTranslated(posX + 0.5, (posY - 0.5), posZ + 0.5);
		GL11.glRotatef(0, 0, 0, 1);
				
		int dati = te.func_145832_p();
		
		// 1, 2, 3 and 0 turn the whole model -90, 0, 90 and -180 degrees. Other values leave it
		// unturned.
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
		// The offset is in the rotated model frame, so the hub at -0.8 and 35.2 units follows the
		// heading. It comes after the base is drawn so that the base is not shifted.
		GL11.glTranslated(-0.8, 35.2, -0);
		// Rotating about X after the move spins the blades around the hub rather than around the
		// block centre.
		GL11.glRotatef(rotation, 1, 0, 0);
		modelPala.renderAll();	
		GL11.glPopMatrix();
	}

}
