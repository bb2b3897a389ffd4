/*
 * Client screen for the ATM. It builds its own ContainerATM from the same player inventory and
 * tile, so its slots match the server side, and draws a 256 by 256 background behind them.
 */
package zalvorio.s2.gui.atm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;

public class Gui_ATM extends GuiContainer {

    public static ResourceLocation texture = new ResourceLocation("s2", "textures/gui/gui_atm.png");
    
    public Gui_ATM(InventoryPlayer playerInventory, TileEntityATM tile) {
        super(new ContainerATM(playerInventory, tile));
        this.field_146999_f = 256;
        this.field_147000_g = 256;
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The texture is bound first, then its full 256 square is drawn at the screen's top-left
        // corner.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
