/*
 * Draws a block's tile entity as one OBJ model that is loaded once in the constructor and turned
 * about the vertical axis by the block metadata. func_147500_a binds the texture and pushes two
 * matrices. It then moves the origin to the block's horizontal centre, half a block lower, applies
 * the facing rotation, draws the model, and pops both matrices.
 */
package zalvorio.s2.RenderTileEntity.StanzaLetto;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityCommode1 extends TileEntitySpecialRenderer {

	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;

	public RenderTileEntityCommode1(String obj,String tex){
		this.texture = new ResourceLocation("s2", "models/" + tex);
		this.objModelLocation = new ResourceLocation("s2", "models/" + obj);

		this.model = AdvancedModelLoader.loadModel(this.objModelLocation);
	}

	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {

		int dati = te.func_145832_p();

		func_147499_a(this.texture);
		GL11.glPushMatrix();
		GL11.glTranslated(posX + 0.5, posY - 0.5, posZ + 0.5);  // Important else TE will be rendered at corner

		// Metadata 1 gives -90°, 2 gives 0°, 3 gives 90° and 0 gives -180°. Any other value gets
		// no rotation and looks the same as 2.
		GL11.glPushMatrix();
		// rotate the model by the block metadata
        if(dati ==1 ){
			GL11.glRotatef(-90.0f, 0.0f, 1.0f, 0.0f);}

		else if(dati ==2){
			GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);}

		else if(dati == 3){
			GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);}

		else if(dati == 0){
			GL11.glRotatef(-180.0f, 0.0f, 1.0f, 0.0f);}
		
		this.model.renderAll();
		GL11.glPopMatrix();
		// These two pops match the pushes made before the translation and before the rotation.
		GL11.glPopMatrix();
	}
}
