/*
 * Container for the ATM, made of one money card slot, thirteen pairs of open and closed ATM slots,
 * and the player's hotbar. The tile's dropMoneyCard is called whenever the screen closes.
 * Shift-click transfer is turned off, and the access check is left to the tile.
 */
package zalvorio.s2.gui.atm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.gui.SlotClosed;
import zalvorio.s2.gui.SlotMoneyCard;

public class ContainerATM extends Container {

    public TileEntityATM atm;

    public ContainerATM(InventoryPlayer playerInventory, TileEntityATM tile) {
        this.atm = tile;
        this.func_75146_a(new SlotMoneyCard(atm, 0, 33, 23));
        // Each row pairs an open slot at x 8 with a closed slot at x 54 holding the next ATM
        // index, with rows from y 63 down to y 206.
        this.func_75146_a(new Slot(atm, 2, 8, 63));
        this.func_75146_a(new SlotClosed(atm, 3, 54, 63));
        this.func_75146_a(new Slot(atm, 4, 8, 91));
        this.func_75146_a(new SlotClosed(atm, 5, 54, 91));
        this.func_75146_a(new Slot(atm, 6, 8, 121));
        this.func_75146_a(new SlotClosed(atm, 7, 54, 121));
        this.func_75146_a(new Slot(atm, 8, 8, 151));
        this.func_75146_a(new SlotClosed(atm, 9, 54, 151));
        this.func_75146_a(new Slot(atm, 10, 8, 181));
        this.func_75146_a(new SlotClosed(atm, 11, 54, 181));
        this.func_75146_a(new Slot(atm, 12, 8, 206));
        this.func_75146_a(new SlotClosed(atm, 13, 54, 206));

        this.func_75146_a(new Slot(atm, 14, 85, 63));
        this.func_75146_a(new SlotClosed(atm, 15, 144, 63));
        this.func_75146_a(new Slot(atm, 16, 85, 91));
        this.func_75146_a(new SlotClosed(atm, 17, 144, 91));
        this.func_75146_a(new Slot(atm, 18, 85, 121));
        this.func_75146_a(new SlotClosed(atm, 19, 144, 121));
        this.func_75146_a(new Slot(atm, 20, 85, 151));
        this.func_75146_a(new SlotClosed(atm, 21, 144, 151));
        this.func_75146_a(new Slot(atm, 22, 85, 181));
        this.func_75146_a(new SlotClosed(atm, 23, 144, 181));
        this.func_75146_a(new Slot(atm, 24, 85, 206));
        this.func_75146_a(new SlotClosed(atm, 25, 144, 206));
        
        // The third column holds a single pair, ATM indices 26 and 27.
        this.func_75146_a(new Slot(atm, 26, 175, 63));
        this.func_75146_a(new SlotClosed(atm, 27, 233, 63));
                
        // Added last, so the hotbar takes container slots 27 to 35, after the 27 ATM slots.
        bindPlayerInventory(playerInventory);
    }
    
    @Override
    public void func_75134_a(EntityPlayer player) {
        // The base close handling runs first, then the tile's dropMoneyCard runs on every close.
        super.func_75134_a(player);
        if (atm != null)
            atm.dropMoneyCard();
    }
    
    protected void bindPlayerInventory(InventoryPlayer inventoryPlayer) {
        // Only hotbar indices 0 to 8 are bound, 22 pixels apart: i = 8 gives x 34 + 176 = 210.
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 34 + i * 22, 232));
        }
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.atm.func_70300_a(player);
    }
}
