/*
 * Slot whose item check rejects every stack, so a player cannot place anything into it through a
 * container.
 */
package zalvorio.s2.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotClosed extends Slot {

    public SlotClosed(IInventory inventory, int slot, int xDP, int yDP) {
        super(inventory, slot, xDP, yDP);
    }
    
    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        return false;
    }
}
