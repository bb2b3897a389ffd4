/*
 * Slot that accepts only stacks whose item is an ItemMoneyCard; any other item is refused when a
 * player tries to place it.
 */
package zalvorio.s2.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import zalvorio.s2.items.money.ItemMoneyCard;

public class SlotMoneyCard extends Slot {

    public SlotMoneyCard(IInventory inventory, int slot, int xDP, int yDP) {
        super(inventory, slot, xDP, yDP);
    }
    
    @Override
    public boolean func_75214_a(ItemStack itemstack) {
        if (itemstack.func_77973_b() instanceof ItemMoneyCard)
            return true;
        return false;
    }
}
