/*
 * Container for the block seller entity, made of one money card slot, a six by eleven grid of
 * closed slots showing seller indices 1 to 66, and the player's hotbar. The money card slot is the
 * only seller slot a player can fill, and the grid accepts nothing. Closing the screen calls the
 * seller's dropMoneyCard. Shift-click moves nothing, and the access check is left to the entity.
 */
package zalvorio.s2.gui.blockseller;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.gui.SlotClosed;
import zalvorio.s2.gui.SlotMoneyCard;

public class ContainerBlockSeller extends Container {

    /**
     * Set once in the constructor; every seller slot below is bound to this entity's inventory.
     */
    public EntityBlockSeller blockseller;

    public ContainerBlockSeller(InventoryPlayer playerInventory, EntityBlockSeller entity) {
        
        this.blockseller = entity;
        
        // Seller index 0 is also container slot 0, the only seller slot a player can put an item
        // into.
        this.func_75146_a(new SlotMoneyCard(blockseller, 0, 32, 8));
        
        // The first row is at y 32. Seller index n sits in row (n - 1) / 11 and column (n - 1) %
        // 11. Columns start at x 10 and step by 22, except from 186 to 207, which is a step of 21.
        this.func_75146_a(new SlotClosed(blockseller, 1, 10, 32));
        this.func_75146_a(new SlotClosed(blockseller, 2, 32, 32));
        this.func_75146_a(new SlotClosed(blockseller, 3, 54, 32));
        this.func_75146_a(new SlotClosed(blockseller, 4, 76, 32));
        this.func_75146_a(new SlotClosed(blockseller, 5, 98, 32));
        this.func_75146_a(new SlotClosed(blockseller, 6, 120, 32));
        this.func_75146_a(new SlotClosed(blockseller, 7, 142, 32));
        this.func_75146_a(new SlotClosed(blockseller, 8, 164, 32));
        this.func_75146_a(new SlotClosed(blockseller, 9, 186, 32));
        this.func_75146_a(new SlotClosed(blockseller, 10, 207, 32));
        this.func_75146_a(new SlotClosed(blockseller, 11, 229, 32));
        
        // Each row moves down 22 pixels: this row is at y 54 and holds indices 12 to 22.
        this.func_75146_a(new SlotClosed(blockseller, 12, 10, 54));
        this.func_75146_a(new SlotClosed(blockseller, 13, 32, 54));
        this.func_75146_a(new SlotClosed(blockseller, 14, 54, 54));
        this.func_75146_a(new SlotClosed(blockseller, 15, 76, 54));
        this.func_75146_a(new SlotClosed(blockseller, 16, 98, 54));
        this.func_75146_a(new SlotClosed(blockseller, 17, 120, 54));
        this.func_75146_a(new SlotClosed(blockseller, 18, 142, 54));
        this.func_75146_a(new SlotClosed(blockseller, 19, 164, 54));
        this.func_75146_a(new SlotClosed(blockseller, 20, 186, 54));
        this.func_75146_a(new SlotClosed(blockseller, 21, 207, 54));
        this.func_75146_a(new SlotClosed(blockseller, 22, 229, 54));
        
        this.func_75146_a(new SlotClosed(blockseller, 23, 10, 76));
        this.func_75146_a(new SlotClosed(blockseller, 24, 32, 76));
        this.func_75146_a(new SlotClosed(blockseller, 25, 54, 76));
        this.func_75146_a(new SlotClosed(blockseller, 26, 76, 76));
        this.func_75146_a(new SlotClosed(blockseller, 27, 98, 76));
        this.func_75146_a(new SlotClosed(blockseller, 28, 120, 76));
        this.func_75146_a(new SlotClosed(blockseller, 29, 142, 76));
        this.func_75146_a(new SlotClosed(blockseller, 30, 164, 76));
        this.func_75146_a(new SlotClosed(blockseller, 31, 186, 76));
        this.func_75146_a(new SlotClosed(blockseller, 32, 207, 76));
        this.func_75146_a(new SlotClosed(blockseller, 33, 229, 76));
        
        // Worked example: index 40 gives (40 - 1) / 11 = 3 and (40 - 1) % 11 = 6, so it sits in
        // the row at y 98 and the column at x 142.
        this.func_75146_a(new SlotClosed(blockseller, 34, 10, 98));
        this.func_75146_a(new SlotClosed(blockseller, 35, 32, 98));
        this.func_75146_a(new SlotClosed(blockseller, 36, 54, 98));
        this.func_75146_a(new SlotClosed(blockseller, 37, 76, 98));
        this.func_75146_a(new SlotClosed(blockseller, 38, 98, 98));
        this.func_75146_a(new SlotClosed(blockseller, 39, 120, 98));
        this.func_75146_a(new SlotClosed(blockseller, 40, 142, 98));
        this.func_75146_a(new SlotClosed(blockseller, 41, 164, 98));
        this.func_75146_a(new SlotClosed(blockseller, 42, 186, 98));
        this.func_75146_a(new SlotClosed(blockseller, 43, 207, 98));
        this.func_75146_a(new SlotClosed(blockseller, 44, 229, 98));
        
        this.func_75146_a(new SlotClosed(blockseller, 45, 10, 120));
        this.func_75146_a(new SlotClosed(blockseller, 46, 32, 120));
        this.func_75146_a(new SlotClosed(blockseller, 47, 54, 120));
        this.func_75146_a(new SlotClosed(blockseller, 48, 76, 120));
        this.func_75146_a(new SlotClosed(blockseller, 49, 98, 120));
        this.func_75146_a(new SlotClosed(blockseller, 50, 120, 120));
        this.func_75146_a(new SlotClosed(blockseller, 51, 142, 120));
        this.func_75146_a(new SlotClosed(blockseller, 52, 164, 120));
        this.func_75146_a(new SlotClosed(blockseller, 53, 186, 120));
        this.func_75146_a(new SlotClosed(blockseller, 54, 207, 120));
        this.func_75146_a(new SlotClosed(blockseller, 55, 229, 120));
        
        // The last row, at y 142, ends the grid at index 66.
        this.func_75146_a(new SlotClosed(blockseller, 56, 10, 142));
        this.func_75146_a(new SlotClosed(blockseller, 57, 32, 142));
        this.func_75146_a(new SlotClosed(blockseller, 58, 54, 142));
        this.func_75146_a(new SlotClosed(blockseller, 59, 76, 142));
        this.func_75146_a(new SlotClosed(blockseller, 60, 98, 142));
        this.func_75146_a(new SlotClosed(blockseller, 61, 120, 142));
        this.func_75146_a(new SlotClosed(blockseller, 62, 142, 142));
        this.func_75146_a(new SlotClosed(blockseller, 63, 164, 142));
        this.func_75146_a(new SlotClosed(blockseller, 64, 186, 142));
        this.func_75146_a(new SlotClosed(blockseller, 65, 207, 142));
        this.func_75146_a(new SlotClosed(blockseller, 66, 229, 142));
        
        // Bound after the 67 seller slots, so the hotbar takes container slots 67 to 75.
        bindPlayerInventory(playerInventory);
    }
    
    @Override
    public void func_75134_a(EntityPlayer player) {
        // The base close handling runs before the seller's dropMoneyCard.
        super.func_75134_a(player);
        if (blockseller != null && blockseller instanceof EntityBlockSeller)
            blockseller.dropMoneyCard();
    }
    
    protected void bindPlayerInventory(InventoryPlayer inventoryPlayer) {
        // Hotbar indices 0 to 8 sit at y 231, 22 pixels apart: i = 8 gives x 33 + 176 = 209.
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 33 + i * 22, 231));
        }
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.blockseller.func_70300_a(player);
    }
}
