/*
 * Works as a shop inventory in which a card item in slot 0 holds a money value in its tag, and
 * slots 1 to 25 receive priced offers that the money can cover. When an offer is taken in whole or
 * in part, the price is taken from the card on a later server-side func_145845_h pass. Replacing
 * or removing the card charges any pending offers and then clears the rest. slotFilled marks offer
 * slots and is stored with each stack in the Inventory list, which also reaches clients through
 * the update packet.
 */
package zalvorio.s2.TileEntity.Altro;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import zalvorio.s2.AddedItemsBlocks;

public class TileEntityBlockSeller extends TileEntity implements IInventory
{
    /**
     * Its size comes from the constructor argument, 99 by default. Slot 0 holds the card and slots
     * 1 to 25 hold the fixed offers.
     */
    private ItemStack[] itemStacks;
    private String invName;
    /**
     * Flags slots that currently hold an offer from this shop. It is written to NBT with each
     * stack.
     */
    private boolean[] slotFilled = new boolean[100];
    /**
     * Used by the tile-entity registry to rebuild a saved shop, with as many slots as the seller
     * entity has.
     */
    public TileEntityBlockSeller()
    {
        this(99, "Mercante");
    }

    public TileEntityBlockSeller(int size, String name)
    {
        itemStacks = new ItemStack[size];
        invName = name;
        // Clears all 100 flags, whatever size is, so no slot starts out as an offer.
        for(int a = 0; a < slotFilled.length; a++)
        {
            slotFilled[a] = false;
        }
    }

    @Override
    public void func_145845_h()
    {
        super.func_145845_h();
        if(!this.field_145850_b.field_72995_K)
        {
            // Offers are managed only while slot 0 holds an ItemMoneyCard stack with a tag
            // compound. A card with no tag leaves the slots untouched, while an empty slot 0 or
            // any other item drops every flagged offer.
            if(itemStacks[0] != null && itemStacks[0].func_77973_b().equals(AddedItemsBlocks.ItemMoneyCard))
            {
                if(itemStacks[0].field_77990_d != null)
                {
                    NBTTagCompound nbt = itemStacks[0].field_77990_d;
                    // All slots share one money value and are handled in order, so a charge in an
                    // earlier slot lowers what later slots see. For example, with 30 money and
                    // slot 1 taken, slot 1 charges 15 and leaves 15, and then slot 9 (price 30) is
                    // withdrawn in the same pass.
                    addSellBlock(Blocks.field_150347_e, 64, 0, 1, 15F, nbt);
                    addSellBlock(Blocks.field_150346_d, 64, 0, 2, 13F, nbt);
                    addSellBlock(Blocks.field_150354_m, 64, 0, 3, 10F, nbt);
                    addSellBlock(Blocks.field_150351_n, 64, 0, 4, 9F, nbt);
                    addSellBlock(Blocks.field_150364_r, 64, 0, 5, 25F, nbt);
                    addSellBlock(Blocks.field_150364_r, 64, 2, 6, 25F, nbt);
                    addSellBlock(Blocks.field_150364_r, 64, 3, 7, 25F, nbt);
                    addSellBlock(Blocks.field_150364_r, 64, 1, 8, 25F, nbt);
                    addSellBlock(Blocks.field_150359_w, 64, 0, 9, 30F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 0, 10, 40F, nbt);
                    addSellBlock(Blocks.field_150336_V, 64, 0, 11, 40F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 1, 12, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 3, 13, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 4, 14, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 5, 15, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 7, 16, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 9, 17, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 11, 18, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 14, 19, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 15, 20, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 13, 21, 50F, nbt);
                    addSellBlock(Blocks.field_150406_ce, 64, 12, 22, 50F, nbt);
                    // Slots 23 to 25 offer a single item each, so such an offer is either fully
                    // present or taken.
                    addSellItem(Items.field_151042_j, 1, 0, 23, 40F, nbt);
                    addSellItem(Items.field_151043_k, 1, 0, 24, 200F, nbt);
                    addSellItem(Items.field_151045_i, 1, 0, 25, 2000F, nbt);
                }
            }
            else
            {
                // Reached when slot 0 is empty or holds a different item. Flagged offers are
                // removed here without any charge.
                svuotaSlot();
            }
        }
    }

    /**
     * One step per slot per tick. It offers when money covers the price, the slot is empty and not
     * flagged. It withdraws when money is below the price and a whole stack is present. It charges
     * when a flagged slot is found empty or with part of its stack taken, for example 50 money and
     * price 15 leaves 35; a part left after the charge is the player's to take.
     */
    private void addSellBlock(Block block, int quantità, int meta, int slot, float prezzo, NBTTagCompound nbt)
    {
        float soldi = nbt.func_74760_g("money");
        if(soldi >= prezzo && this.itemStacks[slot] == null && !slotFilled[slot])
        {
            ItemStack offerta = new ItemStack(block, quantità, meta);
            String nome = offerta.func_82833_r();
            offerta.func_151001_c(nome.concat( ": Costo " + prezzo + " Euro"));
            this.func_70299_a(slot, offerta);
            slotFilled[slot] = true;
        }
        else if(soldi < prezzo && this.itemStacks[slot] != null && this.itemStacks[slot].field_77994_a >= quantità)
        {
            this.itemStacks[slot] = null;
            slotFilled[slot] = false;
        }
        else if((this.itemStacks[slot] == null || this.itemStacks[slot].field_77994_a < quantità) && slotFilled[slot])
        {
            nbt.func_74776_a("money", soldi - prezzo);
            slotFilled[slot] = false;
        }
    }

    /**
     * Follows the same offer, withdraw and charge steps as addSellBlock, but builds the offer from
     * an Item instead of a Block.
     */
    private void addSellItem(Item item, int quantità, int meta, int slot, float prezzo, NBTTagCompound nbt)
    {
        float soldi = nbt.func_74760_g("money");
        if(soldi >= prezzo && this.itemStacks[slot] == null && !slotFilled[slot])
        {
            ItemStack offerta = new ItemStack(item, quantità, meta);
            String nome = offerta.func_82833_r();
            offerta.func_151001_c(nome.concat( ": Costo " + prezzo + " Euro"));
            this.func_70299_a(slot, offerta);
            slotFilled[slot] = true;
        }
        else if(soldi < prezzo && this.itemStacks[slot] != null && this.itemStacks[slot].field_77994_a >= quantità)
        {
            this.itemStacks[slot] = null;
            slotFilled[slot] = false;
        }
        else if((this.itemStacks[slot] == null || this.itemStacks[slot].field_77994_a < quantità) && slotFilled[slot])
        {
            nbt.func_74776_a("money", soldi - prezzo);
            slotFilled[slot] = false;
        }
    }

    /**
     * Removes only flagged slots. Slot 0, stacks placed by the player, and a partial stack whose
     * flag was cleared by a charge all stay.
     */
    private void svuotaSlot()
    {
        for(int a = 0; a < this.itemStacks.length; a++)
        {
            if(slotFilled[a])
            {
                slotFilled[a] = false;
                this.itemStacks[a] = null;
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // Type 10 selects compound entries. Slot is read as a byte, so the range check also drops
        // indexes that came back negative.
        NBTTagList tagList = nbt.func_150295_c("Inventory", 10);

        for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = tagList.func_150305_b(i);
            byte slot = tag.func_74771_c("Slot");

            if (slot >= 0 && slot < itemStacks.length)
            {
                itemStacks[slot] = ItemStack.func_77949_a(tag);
                // The flag is restored only for slots that have a saved stack.
                slotFilled[slot] = tag.func_74767_n("Offerta");
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < itemStacks.length; i++)
        {
            ItemStack stack = itemStacks[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                // Only slots holding a stack are written, each with its index and its Offerta
                // flag.
                tag.func_74774_a("Slot", (byte) i);
                tag.func_74757_a("Offerta", slotFilled[i]);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Inventory", itemList);
    }

    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        // Sends the full inventory list, with 1 as the packet's type argument.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
        // Rebuilds the client's slots and flags from the same list the server saves.
        this.func_145839_a(packet.func_148857_g());
    }

    /**
     * Accepts any stack in any slot, slot 0 included.
     */
    public boolean func_94041_b(int slot, ItemStack item)
    {
        return true;
    }

    @Override
    public int func_70302_i_()
    {
        return this.itemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return this.itemStacks[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amt)
    {
        // Taking at least the whole stack empties the slot through func_70299_a, so emptying slot
        // 0 this way charges and clears offers. A smaller take returns func_77979_a(amt) and
        // leaves the rest in place, which addSellBlock then treats as a partly taken offer.
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a <= amt) {
                this.func_70299_a(slot, null);
            }
            else
            {
                stack = stack.func_77979_a(amt);
                if (stack.field_77994_a == 0) {
                    this.func_70299_a(slot, null);
                }
            }
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        // Goes through func_70299_a, so for slot 0 the card is charged and the offers are cleared
        // before the stack is returned.
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null) {
            this.func_70299_a(slot, null);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // A card leaving slot 0 is first charged for the offers already taken, and the others
        // leave with it.
        if (slot == 0 && this.itemStacks[0] != null && stack != this.itemStacks[0])
        {
            // Runs while the old card is still in slot 0, so charges are written to that card's
            // tag. The check compares references, so any other stack, including null, counts as
            // the card leaving.
            this.func_145845_h();
            this.svuotaSlot();
        }
        this.itemStacks[slot] = stack;

        // An oversized stack is cut to 64 in place, which changes the passed stack object.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public String func_145825_b()
    {
        // Returns null when invName is null or empty; the default constructor supplies a non-empty
        // name.
        return this.func_145818_k_() ? this.invName : null;
    }

    @Override
    public boolean func_145818_k_()
    {
        return this.invName != null && this.invName.length() > 0;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Requires this object to still be the tile entity at its position, and func_70092_e to
        // the block centre to be below 64.0.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) < 64.0D;
    }

    public void func_70295_k_() {}

    public void func_70305_f() {}
}
