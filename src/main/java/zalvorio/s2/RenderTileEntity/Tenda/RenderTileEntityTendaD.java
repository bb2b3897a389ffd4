/*
 * Draws an awning tile entity with one of two OBJ models sharing one texture. The folded model
 * comes from the constructor argument, and the extended model always comes from a fixed path. Each
 * frame, the tile entity's estesa flag picks which model to draw. Placement is the same as for
 * other single-model blocks: the origin moves to the block centre, half a block down, and the
 * model turns about Y by metadata.
 */
package zalvorio.s2.RenderTileEntity.Tenda;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import zalvorio.s2.TileEntity.Tenda.TileEntityTendaD;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityTendaD extends TileEntitySpecialRenderer {

	ResourceLocation texture;

	ResourceLocation objModelLocation;
	IModelCustom model;
	
	private ResourceLocation objModelLocationEstesa;
	private IModelCustom model_estesa;


	public RenderTileEntityTendaD(String obj,String tex){
		this.texture = new ResourceLocation("s2", "models/" + tex);
		this.objModelLocation = new ResourceLocation("s2", "models/" + obj);

		this.model = AdvancedModelLoader.loadModel(this.objModelLocation);
		
		// model used when the awning is extended
		// The extended model's path is fixed. Only the folded model comes from the constructor
		// argument.
		this.objModelLocationEstesa = new ResourceLocation("s2", "models/Tenda/TendaDE.obj");
		
		this.model_estesa = AdvancedModelLoader.loadModel(this.objModelLocationEstesa);
		
	}

	@Override
	public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {
		
		// The cast throws ClassCastException if this renderer is bound to any other tile entity
		// class.
		TileEntityTendaD tenda=(TileEntityTendaD) te;
		int dati = te.func_145832_p();
		
		// Both models are drawn with this single texture, so the extended model must use the same
		// texture layout.
		func_147499_a(this.texture);
		GL11.glPushMatrix();

		GL11.glTranslated(posX + 0.5, posY - 0.5, posZ + 0.5);  // Important else TE will be rendered at corner

		// Metadata 1, 2, 3 and 0 give -90°, 0°, 90° and -180° about Y. Other values leave the
		// model unrotated.
		GL11.glPushMatrix();
		//rotations of model
		if(dati ==1 ){
			GL11.glRotatef(-90.0f, 0.0f, 1.0f, 0.0f);}
			 else if(dati ==2){
			GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);}
			 else if(dati == 3){
			GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);}
			 else if(dati == 0){
			GL11.glRotatef(-180.0f, 0.0f, 1.0f, 0.0f);}
		
		// The flag is read on every frame, so a change to estesa shows on the next draw without
		// reloading any model.
		if(!tenda.estesa){
			this.model.renderAll();}
		else{
			this.model_estesa.renderAll();}	

		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

}
