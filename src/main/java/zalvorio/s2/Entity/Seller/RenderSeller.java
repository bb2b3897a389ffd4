/*
 * Client renderer for EntityBlockSeller with one fixed texture; while the seller is alive and its
 * nowsleep flag is set, it replaces the body rotation so the model lies along the bed's yaw.
 */
package zalvorio.s2.Entity.Seller;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSeller extends RendererLivingEntity 
{
	private static final ResourceLocation texture =  new ResourceLocation("s2:textures/entity/seller/seller1.png");
	
	public RenderSeller(ModelBase modelBase, float shadowSize) {
		super(modelBase, shadowSize);
	}

	protected ResourceLocation getEntityTexture(EntityBlockSeller entity) {
		return texture;
	}
	
	/**
	 * GL rotations apply in the order written, so the bed yaw comes before the tilt about z and
	 * the final 270-degree turn; reordering them changes which way the model lies.
	 */
	protected void rotateCorpse(EntityBlockSeller entity, float x, float y, float z)
    {
        if(entity.func_70089_S() && entity.getNoWSleep())
        {
            GL11.glTranslated(0, 0.1D, 0.0D);
            GL11.glRotatef(entity.getBedDirection(), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(func_77037_a(entity), 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(270F, 0.0F, 1.0F, 0.0F);
        } else
        {
            super.func_77043_a(entity, x, y, z);
        }
    }

	/**
	 * Both overrides cast to EntityBlockSeller, so this renderer must be registered only for that
	 * entity class.
	 */
	@Override
	protected void func_77043_a(EntityLivingBase entity, float x, float y, float z) {
        rotateCorpse((EntityBlockSeller)entity, x, y, z);
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityBlockSeller)entity);
	}
}
