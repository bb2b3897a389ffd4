package zalvorio.s2.RenderTileEntity.ItemsRendering;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws one OBJ model from the "s2" models folder for held, first-person, dropped and inventory
 * views, each with its own offset and scale.
 */
public class GenericBigSpecialBlockItemRenderer implements IItemRenderer{


	ResourceLocation Tex;
	ResourceLocation Obj;
	IModelCustom model;

	public GenericBigSpecialBlockItemRenderer(String tex , String obj){


		this.Tex=new ResourceLocation("s2", "models/" + tex);
		this.Obj=new ResourceLocation ("s2", "models/" + obj);
		this.model=AdvancedModelLoader.loadModel(Obj);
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
		switch (type) {
		case EQUIPPED: renderItem(0.2f, -3.8f, 0.5f, 1.6f); return;
		case EQUIPPED_FIRST_PERSON : renderItem(0.4f, -1.5f, 1.0f,0.8f); return;
		case ENTITY: renderItem(0.0f, 0.0f, 0.0f, 0.6f); return;
		case INVENTORY :renderItem(0f, -3.0f, 0.0f, 1.0f); return;
		default: return;
		}
	}

	private void renderItem(float x, float y, float z, float scale){
		GL11.glPushMatrix();
		GL11.glTranslatef(x,y,z);
		GL11.glScalef(scale, scale, scale);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Tex);
		float r,g,b;
		r=0.2f;
		g=0.11372549f;
		b=0.078431375f;

		// tint applied to the model
		r=0.47843137f;
		g=0.4627451f;
		b=0.45490196f;
		GL11.glColor3f(r, g, b);
		// This runs after glScalef, so the 2-unit lift is scaled too. At 0.6 it moves 1.2 units.
		GL11.glTranslatef(0, 2.0f, 0.0f);
		model.renderAll();

		GL11.glPopMatrix();
	}

}
