/*
 * Draws an item as an OBJ model with one texture and a fixed grey tint in four views: held by
 * another entity, held in first person, dropped on the ground, and in the inventory.
 * handleRenderType accepts only those four types. The public renderItem picks a position and scale
 * for the type, and the private overload draws the model with them. The constructor's scale
 * changes only the inventory view.
 */
package zalvorio.s2.RenderTileEntity.ItemsRendering;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class GenericSpecialBlockItemRenderer implements IItemRenderer{


	ResourceLocation texture;
	ResourceLocation objModelLocation;
	IModelCustom model;
	public float inventoryscale;

	public GenericSpecialBlockItemRenderer(String tex , String obj,float scale){


		this.texture=new ResourceLocation("s2", "models/" + tex);
		this.objModelLocation=new ResourceLocation ("s2", "models/" + obj);
		this.model=AdvancedModelLoader.loadModel(objModelLocation);
		// An exact 0 falls back to 1 so the inventory model is never scaled to nothing; any other
		// value, negatives included, is kept as given.
		if(scale!=0.0f){
			this.inventoryscale=scale;
		}else{
			this.inventoryscale=1.0f;
		}
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch (type) {
		case EQUIPPED: return true;
		case EQUIPPED_FIRST_PERSON: return true;
		case ENTITY: return true;
		case INVENTORY:return true;
		default: return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		float invY;
		// The inventory Y offset balances the later +2 shift, which is applied after scaling: at
		// scale 1 the result is -3 + 2 = -1, and at scale 0.5 it is -2 + 2 * 0.5 = -1.
		if(inventoryscale!=1.0f){
			invY=-2.0f;
		}else{
			invY=-3.0f;
		}
		switch (type) {
		case EQUIPPED: renderItem(0.2f, -3.8f, 0.5f, 1.6f); return;
		case EQUIPPED_FIRST_PERSON : renderItem(0.4f, -1.5f, 1.0f,0.8f); return;
		case ENTITY: renderItem(0.0f, 0.0f, 0.0f, 0.6f); return;
		case INVENTORY :renderItem(0f, invY, 0.0f, inventoryscale); return;
		default: return;
		}
	}

	private void renderItem(float x, float y, float z, float scale){
		// The push and the pop at the end keep the translation and scale from reaching whatever is
		// drawn next.
		GL11.glPushMatrix();
		GL11.glTranslatef(x,y,z);
		GL11.glScalef(scale, scale, scale);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);
		float r,g,b;
		// tint applied to the model
		r=0.47843137f;
		g=0.4627451f;
		b=0.45490196f;
		// glColor is not saved by the matrix push, so this tint is still current after the pop.
		GL11.glColor3f(r, g, b);
		// This shift comes after glScalef, so it moves 2 model units rather than 2 world units.
		GL11.glTranslatef(0, 2.0f, 0.0f);
		model.renderAll();

		GL11.glPopMatrix();
	}

}
