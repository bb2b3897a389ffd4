/*
 * Client screen for the block seller. It wraps a new ContainerBlockSeller over the same player
 * inventory and entity, and paints a 256 by 256 background texture behind its slots.
 */
package zalvorio.s2.gui.blockseller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;

public class Gui_BlockSeller extends GuiContainer {
    
    public static ResourceLocation texture = new ResourceLocation("s2", "textures/gui/gui_block_seller.png");

    public Gui_BlockSeller(InventoryPlayer playerInventory, EntityBlockSeller entity) {
        super(new ContainerBlockSeller(playerInventory, entity));
        this.field_146999_f = 256;
        this.field_147000_g = 256;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Binding the texture first makes the next draw use it, copying its full 256 square to the
        // screen's top-left corner.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
