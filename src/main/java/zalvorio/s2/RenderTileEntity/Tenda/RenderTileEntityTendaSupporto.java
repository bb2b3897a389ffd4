/*
 * Draws an awning support whose placement depends on the tile entity's rotate field. At 0 it
 * behaves like the other awning parts: centred in the block, half a block down, and turned about Y
 * by metadata. At any other value, each metadata branch applies its own offset and tips the model
 * onto its side before the yaw. Three matrices are pushed and all three are popped after the
 * single renderAll.
 */
package zalvorio.s2.RenderTileEntity.Tenda;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Tenda.TileEntityTendaSupporto;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityTendaSupporto extends TileEntitySpecialRenderer {

	ResourceLocation texture;

	ResourceLocation objModelLocation;
	IModelCustom model;
	


	public RenderTileEntityTendaSupporto(String obj,String tex){
		this.texture = new ResourceLocation("s2", "models/" + tex);
		this.objModelLocation = new ResourceLocation("s2", "models/" + obj);

		this.model = AdvancedModelLoader.loadModel(this.objModelLocation);

	}

	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {

		TileEntityTendaSupporto tenda=(TileEntityTendaSupporto) te;
		int dati = te.func_145832_p();

		func_147499_a(this.texture);
		GL11.glPushMatrix();
		// In the tipped mode this translation is skipped because every branch below applies its
		// own offset from posX, posY and posZ.
		if(tenda.rotate==0){
			GL11.glTranslated(posX + 0.5, posY - 0.5, posZ + 0.5);  // Important else TE will be rendered at corner
		}

		GL11.glPushMatrix();
		//rotations of model
		GL11.glPushMatrix();

		if(tenda.rotate==0){

			if(dati ==1 ){
				GL11.glRotatef(-90.0f, 0.0f, 1.0f, 0.0f);}

			else if(dati ==2){
				GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);}

			else if(dati == 3){
				GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);}

			else if(dati == 0){
				GL11.glRotatef(-180.0f, 0.0f, 1.0f, 0.0f);}

		}
		else{
			// rotated support: translate and tilt the model per facing
			if (dati==1){
				GL11.glTranslated(posX-0.5, posY+0.5, posZ+0.5);
				GL11.glRotatef(-90.0f, 0.0f, 0.0f, 1.0f);
				// The model tips -90° about Z, then gets the same -90° yaw as upright metadata 1.
				GL11.glRotatef(-90.0f, 0.0f, 1.0f, 0.0f);}
			
			else if(dati ==2){
				GL11.glTranslated(posX+0.5, posY+0.5, posZ-0.5);
				// A -270° turn equals +90°, so metadata 2 tips the model a quarter turn about X,
				// and its 0° yaw changes nothing.
				GL11.glRotatef(-270.0f, 1.0f, 0.0f, 0.0f);
				GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);}

			else if(dati == 3){
				GL11.glTranslated(posX+1.5, posY+0.5, posZ+0.5);
				// The model tips -270° (+90°) about Z, opposite to the metadata 1 tip, followed by
				// the 90° yaw.
				GL11.glRotatef(-270.0f, 0.0f, 0.0f, 1.0f);
				GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
			}

			else if(dati == 0){
				GL11.glTranslated(posX+0.5, posY+0.5, posZ+1.5);
				// The model tips -90° about X, opposite to the metadata 2 tip, followed by the
				// half-turn yaw.
				GL11.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);
				GL11.glRotatef(-180.0f, 0.0f, 1.0f, 0.0f);
			}
		}
		this.model.renderAll();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		// These three pops match the three pushes above, so no offset or tilt reaches later
		// renders.
		GL11.glPopMatrix();

	}

}
