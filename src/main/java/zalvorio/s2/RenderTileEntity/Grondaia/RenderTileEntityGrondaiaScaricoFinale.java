/*
 * Draws the final gutter outlet OBJ model with the default texture, centred on its block and
 * turned about Y in quarter steps picked from te.func_145832_p(). The model is loaded once per
 * renderer instance through field initialisers.
 */
package zalvorio.s2.RenderTileEntity.Grondaia;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderTileEntityGrondaiaScaricoFinale extends TileEntitySpecialRenderer {

    ResourceLocation texture = new ResourceLocation("s2","models/default_texture.png");
    ResourceLocation objModelLocation = new ResourceLocation("s2","models/Grondaia/GrondaiaScaricoFinale.obj");
    IModelCustom model = AdvancedModelLoader.loadModel(objModelLocation);

    public void func_147500_a(TileEntity te, double posX, double posY, double posZ, float timeSinceLastTick) {

        func_147499_a(texture);
        GL11.glPushMatrix();
        // Unlike most gutter pieces here, Y is raised half a block above posY, so this model sits
        // one block higher than those translated by -0.5.
        GL11.glTranslated(posX + 0.5, posY + 0.5, posZ + 0.5);

        GL11.glPushMatrix();
        GL11.glRotatef(0, 0, 0, 1);

        GL11.glPushMatrix();
        
        int dati = te.func_145832_p();
        // For example 3 turns it +90 degrees about Y; unmatched values draw it unrotated.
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
        
        model.renderAll();
        // The three pops balance the three pushes and hand the caller back its matrix.
        GL11.glPopMatrix();
        GL11.glPopMatrix();

        GL11.glPopMatrix();
    }

}
