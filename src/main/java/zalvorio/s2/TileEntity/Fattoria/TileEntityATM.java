/*
 * Keeps a 28-slot inventory that works as a coin terminal. A money card in slot 0 stores a float
 * balance under "money", and coins placed in the even slots 2 to 26 are credited to it, one coin
 * per denomination per pass. The odd slots 3 to 27 each offer one coin of a value the balance
 * covers. func_145845_h drives all of this, with thirteen flag fields recording which offers are
 * out, so that a coin that has left its slot is debited on the following pass. func_70299_a and
 * dropMoneyCard settle and cancel offers when the card leaves, and the save, load and packet
 * methods carry the slots and rebuild the flags from them.
 */
package zalvorio.s2.TileEntity.Fattoria;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.items.money.ItemMoneyCard;

public class TileEntityATM extends TileEntity implements IInventory  {
    /**
     * Slot 0 holds the card, each even slot from 2 to 26 takes deposits of one coin type, and the
     * odd slot just after it offers that same coin type for withdrawal.
     */
    private ItemStack[] itemStacks;
    /**
     * Returned by func_145825_b only when it is non-null and non-empty.
     */
    private String invName;
    /**
     * Each flag from here to flag500 is true while this tile has put a coin of that value in its
     * odd slot and has not yet debited it or taken it back.
     */
    boolean flag5c = false;
    boolean flag10c = false;
    boolean flag20c = false;
    boolean flag50c = false;
    boolean flag1 = false;
    boolean flag2 = false;
    boolean flag5 = false;
    boolean flag10 = false;
    boolean flag20 = false;
    boolean flag50 = false;
    boolean flag100 = false;
    boolean flag200 = false;
    boolean flag500 = false;

    /**
     * Each altFlag is read and reset only by svuotaSlotA, which empties one slot per set flag.
     */
    boolean altFlag1 = false;
    boolean altFlag2 = false;
    boolean altFlag3 = false;
    boolean altFlag4 = false;
    boolean altFlag5 = false;
    boolean altFlag6 = false;
    boolean altFlag7 = false;
    boolean altFlag8 = false;
    boolean altFlag9 = false;
    boolean altFlag10 = false;
    boolean altFlag11 = false;
    boolean altFlag12 = false;
    boolean altFlag13 = false;






    /**
     * Used by the tile-entity registry to rebuild a saved ATM; BlockATM makes the same one.
     */
    public TileEntityATM()
    {
        // Twenty-eight slots cover the card in slot 0 and thirteen deposit and offer pairs from
        // slot 2 to slot 27.
        this(28, "ATM");
    }

    /**
     * func_145845_h, svuotaSlot and func_145839_a index slots up to 27 directly, so size must be
     * at least 28.
     */
    public TileEntityATM(int size, String displayName)
    {
        this.itemStacks = new ItemStack[size];
        this.invName = displayName;
    }



    @Override
    public void func_145845_h()
    {
        // The superclass update runs first, before any slot is touched.
        super.func_145845_h();

        // The whole pass runs only when field_72995_K of the world is false, the same test
        // dropMoneyCard uses; where it is true, the call that func_70299_a makes into this method
        // changes nothing.
        if (!field_145850_b.field_72995_K)
            {
                // Slot 0 holds the card; even slots deposit coins, odd slots offer them for withdrawal
                if (itemStacks[0] != null && itemStacks[0].func_77973_b().equals(AddedItemsBlocks.ItemMoneyCard)){
                    // A card with no tag gets no deposits and no offers, and its open offers are
                    // not withdrawn either, because the else branch below handles only a missing
                    // card or a non-card item.
                    if(itemStacks[0].field_77990_d!=null){
                        // Every credit and debit below updates this reading before it is written.
                        float money =  itemStacks[0].field_77990_d.func_74760_g("money");

                        // Each deposit check removes a single coin through func_70298_a and adds
                        // its face value. A stack of three 50c coins in slot 8 therefore needs
                        // three passes to add 1.50. A coin of the wrong type in a deposit slot
                        // stays there. Deposits of different types in one pass add up in money
                        // before any offer is judged.
                        if (itemStacks[2] != null && itemStacks[2].func_77973_b().equals(AddedItemsBlocks.ItemEuro5c)){
                            func_70298_a(2, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 0.05F);
                        }
                        if (itemStacks[4] != null && itemStacks[4].func_77973_b().equals(AddedItemsBlocks.ItemEuro10c)){
                            func_70298_a(4, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 0.10F);
                        }
                        if (itemStacks[6] != null && itemStacks[6].func_77973_b().equals(AddedItemsBlocks.ItemEuro20c)){
                            func_70298_a(6, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 0.20F);
                        }
                        if (itemStacks[8] != null && itemStacks[8].func_77973_b().equals(AddedItemsBlocks.ItemEuro50c)){
                            func_70298_a(8, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 0.50F);
                        }
                        if (itemStacks[10] != null && itemStacks[10].func_77973_b().equals(AddedItemsBlocks.ItemEuro1)){
                            func_70298_a(10, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 1.0F);
                        }
                        if (itemStacks[12] != null && itemStacks[12].func_77973_b().equals(AddedItemsBlocks.ItemEuro2)){
                            func_70298_a(12, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 2.0F);
                        }
                        if (itemStacks[14] != null && itemStacks[14].func_77973_b().equals(AddedItemsBlocks.ItemEuro5)){
                            func_70298_a(14, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 5.0F);
                        }
                        if (itemStacks[16] != null && itemStacks[16].func_77973_b().equals(AddedItemsBlocks.ItemEuro10)){
                            func_70298_a(16, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 10F);
                        }
                        if (itemStacks[18] != null && itemStacks[18].func_77973_b().equals(AddedItemsBlocks.ItemEuro20)){
                            func_70298_a(18, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 20F);
                        }
                        if (itemStacks[20] != null && itemStacks[20].func_77973_b().equals(AddedItemsBlocks.ItemEuro50)){
                            func_70298_a(20, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 50F);
                        }
                        if (itemStacks[22] != null && itemStacks[22].func_77973_b().equals(AddedItemsBlocks.ItemEuro100)){
                            func_70298_a(22, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 100F);
                        }
                        if (itemStacks[24] != null && itemStacks[24].func_77973_b().equals(AddedItemsBlocks.ItemEuro200)){
                            func_70298_a(24, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 200F);
                        }
                        if (itemStacks[26] != null && itemStacks[26].func_77973_b().equals(AddedItemsBlocks.ItemEuro500)){
                            func_70298_a(26, 1);
                            itemStacks[0].field_77990_d.func_74776_a("money", money += 500F);
                        }




                        // Each denomination below follows the same three steps, in this order.
                        // First, offer a coin when the balance covers it, the slot is empty and
                        // nothing is on offer. Second, debit the card when the offered coin has
                        // left the slot. Third, take back an offer still in its slot when the
                        // balance has dropped below its face value.
                        if (money >=0.05F && itemStacks[3] == null && flag5c == false){
                            // Placing the coin goes through func_70299_a with a slot other than 0,
                            // so only the size cap applies; the balance does not change until the
                            // coin has gone.
                            func_70299_a(3, new ItemStack(AddedItemsBlocks.ItemEuro5c,1));
                            flag5c= true;
                        }else if(flag5c==true && itemStacks[3] == null && itemStacks[0] != null){
                            // Because money is updated here and the later blocks read it, a debit
                            // can cancel larger offers in the same pass. With a balance of 1.00
                            // and both 50c and 1 euro on offer, taking the 50c brings money to
                            // 0.50 here. The 1 euro block then sees flag1 set, slot 11 full and
                            // money under 1, so it withdraws that coin.
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 0.05F);
                            flag5c=false;
                        }else if(flag5c==true && money<0.05){
                            this.itemStacks[3] = null;
                            flag5c=false;
                        }
                        // With 0.15 on the card, one pass offers both 5c and 10c. After the player
                        // takes the 10c, the next pass debits it to 0.05 and the 5c offer stays;
                        // on the pass after that no new 10c is offered.
                        if (money >=0.10F && itemStacks[5] == null && flag10c == false){
                            func_70299_a(5, new ItemStack(AddedItemsBlocks.ItemEuro10c,1));
                            flag10c = true;
                        }else if(flag10c==true && itemStacks[5] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 0.10F);
                            flag10c=false;
                        }else if(flag10c==true && money<0.10){
                            this.itemStacks[5] = null;
                            flag10c=false;
                        }
                        if (money >=0.20F && itemStacks[7] == null && flag20c == false){
                            func_70299_a(7, new ItemStack(AddedItemsBlocks.ItemEuro20c,1));
                            flag20c = true;
                        }else if(flag20c==true && itemStacks[7] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 0.20F);
                            flag20c=false;
                        }else if(flag20c==true && money<0.20){
                            this.itemStacks[7] = null;
                            flag20c=false;
                        }
                        if (money >=0.50F && itemStacks[9] == null && flag50c == false){
                            func_70299_a(9, new ItemStack(AddedItemsBlocks.ItemEuro50c,1));
                            flag50c = true;
                        }else if(flag50c==true && itemStacks[9] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 0.50F);
                            flag50c=false;
                        }else if(flag50c==true && money<0.50){
                            this.itemStacks[9] = null;
                            flag50c=false;
                        }
                        if (money >=1F && itemStacks[11] == null && flag1 == false){
                            func_70299_a(11, new ItemStack(AddedItemsBlocks.ItemEuro1,1));
                            flag1 = true;
                        }else if(flag1==true && itemStacks[11] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 1.0F);
                            flag1=false;
                        }else if(flag1==true && money<1){
                            this.itemStacks[11] = null;
                            flag1=false;
                        }
                        if (money >=2F && itemStacks[13] == null && flag2 == false){
                            func_70299_a(13, new ItemStack(AddedItemsBlocks.ItemEuro2,1));
                            flag2 = true;
                        }else if(flag2==true && itemStacks[13] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 2.0F);
                            flag2=false;
                        }else if(flag2==true && money<2){
                            this.itemStacks[13] = null;
                            flag2=false;
                        }
                        if (money >=5F && itemStacks[15] == null && flag5 == false){
                            func_70299_a(15, new ItemStack(AddedItemsBlocks.ItemEuro5,1));
                            flag5 = true;
                        }else if(flag5==true && itemStacks[15] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 5.0F);
                            flag5=false;
                        }else if(flag5==true && money<5){
                            this.itemStacks[15] = null;
                            flag5=false;
                        }

                        if (money >=10F && itemStacks[17] == null && flag10 == false){
                            func_70299_a(17, new ItemStack(AddedItemsBlocks.ItemEuro10,1));
                            flag10 = true;
                        }else if(flag10==true && itemStacks[17] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 10F);
                            flag10=false;
                        }else if(flag10==true && money<10){
                            this.itemStacks[17] = null;
                            flag10=false;
                        }
                        if (money >=20F && itemStacks[19] == null && flag20 == false){
                            func_70299_a(19, new ItemStack(AddedItemsBlocks.ItemEuro20,1));
                            flag20 = true;
                        }else if(flag20==true && itemStacks[19] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 20F);
                            flag20=false;
                        }else if(flag20==true && money<20){
                            this.itemStacks[19] = null;
                            flag20=false;
                        }
                        if (money >=50F && itemStacks[21] == null && flag50 == false){
                            func_70299_a(21, new ItemStack(AddedItemsBlocks.ItemEuro50,1));
                            flag50 = true;
                        }else if(flag50==true && itemStacks[21] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 50F);
                            flag50=false;
                        }else if(flag50==true && money<50){
                            this.itemStacks[21] = null;
                            flag50=false;
                        }
                        if (money >=100F && itemStacks[23] == null && flag100 == false){
                            func_70299_a(23, new ItemStack(AddedItemsBlocks.ItemEuro100,1));
                            flag100 = true;
                        }else if(flag100==true && itemStacks[23] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 100F);
                            flag100=false;
                        }else if(flag100==true && money<100){
                            this.itemStacks[23] = null;
                            flag100=false;
                        }
                        if (money >=200F && itemStacks[25] == null && flag200 == false){
                            func_70299_a(25, new ItemStack(AddedItemsBlocks.ItemEuro200,1));
                            flag200 = true;
                        }else if(flag200==true && itemStacks[25] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 200F);
                            flag200=false;
                        }else if(flag200==true && money<200){
                            this.itemStacks[25] = null;
                            flag200=false;
                        }
                        // This block runs last, so it judges the 500 offer against every credit
                        // and debit already made in this pass.
                        if (money >=500F && itemStacks[27] == null && flag500 == false){
                            func_70299_a(27, new ItemStack(AddedItemsBlocks.ItemEuro500,1));
                            flag500 = true;
                        }else if(flag500==true && itemStacks[27] == null && itemStacks[0] != null){
                            itemStacks[0].field_77990_d.func_74776_a("money", money -= 500F);
                            flag500=false;
                        }else if(flag500==true && money<500){
                            this.itemStacks[27] = null;
                            flag500=false;
                        }

                    }
                }else {
                // With no money card in slot 0, every open offer is withdrawn, and nothing is
                // debited.
                this.svuotaSlot();
            }
        }
    }

    /**
     * This runs only on the server. It spawns the card, which carries its balance in its tag, at
     * the block's integer corner position and then empties slot 0 through func_70299_a, which
     * debits the coins already taken and withdraws the offers.
     */
    public void dropMoneyCard()
    {
        // The card test here is instanceof ItemMoneyCard, while func_145845_h compares the item
        // with AddedItemsBlocks.ItemMoneyCard.
        if (this.itemStacks[0] != null && !field_145850_b.field_72995_K && this.itemStacks[0].func_77973_b() instanceof ItemMoneyCard)
        {
            ItemStack itemstack = this.itemStacks[0];
            EntityItem item = new EntityItem(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e, itemstack);
            this.field_145850_b.func_72838_d(item);
            this.func_70299_a(0, null);
        }
    }

    /**
     * Empties the slot tied to each set altFlag and resets that flag, following the same pattern
     * svuotaSlot uses for the flag fields.
     */
    private void svuotaSlotA(){

        if(altFlag1){
            this.itemStacks[23] = null;altFlag1 =false;}
        if(altFlag2){
            this.itemStacks[23] = null;altFlag2=false;}
        if(altFlag3){
            this.itemStacks[7] = null;altFlag3=false;}
        if(altFlag4){
            this.itemStacks[9] = null;altFlag4=false;}
        if(altFlag5){
            this.itemStacks[11] = null;altFlag5=false;}
        if(altFlag6){
            this.itemStacks[13] = null;altFlag6=false;}
        if(altFlag7){
            this.itemStacks[15] = null;altFlag7=false;}
        if(altFlag8){
            this.itemStacks[17] = null;altFlag8=false;}
        if(altFlag9){
            this.itemStacks[19] = null;altFlag9=false;}
        if(altFlag10){
            this.itemStacks[21] = null;altFlag10=false;}
        if(altFlag11){
            this.itemStacks[23] = null;altFlag11=false;}
        if(altFlag12){
            this.itemStacks[25] = null;altFlag12=false;}
        if(altFlag13){
            this.itemStacks[27] = null;altFlag13=false;}
    }


    /**
     * Cancels each open offer by emptying its odd slot and clearing its flag, without touching any
     * balance, since an offered coin is charged only after it leaves. func_145845_h calls this
     * when slot 0 has no card, and func_70299_a calls it before the card in slot 0 is replaced.
     */
    private void svuotaSlot(){
        if(flag5c){
            this.itemStacks[3] = null;flag5c=false; }
        if(flag10c){
            this.itemStacks[5] = null;flag10c=false;}
        if(flag20c){
            this.itemStacks[7] = null;flag20c=false;}
        if(flag50c){
            this.itemStacks[9] = null;flag50c=false;}
        if(flag1){
            this.itemStacks[11] = null;flag1=false;}
        if(flag2){
            this.itemStacks[13] = null; flag2=false;}
        if(flag5){
            this.itemStacks[15] = null;flag5=false;}
        if(flag10){
            this.itemStacks[17] = null;flag10=false;}
        if(flag20){
            this.itemStacks[19] = null;flag20=false;}
        if(flag50){
            this.itemStacks[21] = null;flag50=false;}
        if(flag100){
            this.itemStacks[23] = null;flag100=false;}
        if(flag200){
            this.itemStacks[25] = null;flag200=false;}
        if(flag500){
            this.itemStacks[27] = null;flag500=false;}
    }

    /**
     * Returns the face value of the coin in slot i, the same amounts func_145845_h credits, or 0
     * for any other item. Slot i must hold a stack, because its item is read without a null check.
     */
    private float getValore(int i){

        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro5c)){
            return 0.05F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro10c)){
            return 0.10F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro20c)){
            return 0.20F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro50c)){
            return 0.50F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro1)){
            return 1F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro2)){
            return  2F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro5)){
            return  5F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro10)){
            return  10F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro20)){
            return  20F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro50)){
            return 50F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro100)){
            return  100F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro200)){
            return 200F;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro500)){
            return 500F;
        }

        return 0;
    }

    /**
     * True when slot i holds one of the thirteen coin items. Like getValore, it expects slot i to
     * be non-null.
     */
    private boolean isMoney(int i){

        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro5c)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro10c)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro20c)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro50c)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro1)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro2)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro5)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro10)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro20)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro50)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro100)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro200)){
            return true;
        }
        if(itemStacks[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro500)){
            return true;
        }

        return false;
    }



    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        // Reads the list named Inventory and skips entries whose Slot byte falls outside 0 to size
        // minus 1. Slots with no entry keep what they held before the call, and that also applies
        // when onDataPacket feeds a packet to an existing tile.
        final NBTTagList tagList = nbtTagCompound.func_150295_c("Inventory", 10);
        for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            final NBTTagCompound nbtTagCompound1 = tagList.func_150305_b(i);
            final byte slot = nbtTagCompound1.func_74771_c("Slot");
            if ((slot >= 0) && (slot < itemStacks.length))
            {
                itemStacks[slot] = ItemStack.func_77949_a(nbtTagCompound1);
            }
        }
        // Only this tile puts coins in the odd slots, so each one read back is an offer again.
        flag5c = itemStacks[3] != null; flag10c = itemStacks[5] != null; flag20c = itemStacks[7] != null;
        // Flags are set from slot contents alone, so a loaded tile treats every coin in an odd
        // slot as its own offer and debits it once that coin is gone.
        flag50c = itemStacks[9] != null; flag1 = itemStacks[11] != null; flag2 = itemStacks[13] != null;
        flag5 = itemStacks[15] != null; flag10 = itemStacks[17] != null; flag20 = itemStacks[19] != null;
        flag50 = itemStacks[21] != null; flag100 = itemStacks[23] != null; flag200 = itemStacks[25] != null;
        flag500 = itemStacks[27] != null;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound)
    {
        // The superclass data is written first, into the same compound that gets the Inventory
        // list below.
        super.func_145841_b(nbtTagCompound);
        // Only non-null slots are written, each tagged with its index as a byte. The flag fields
        // are not stored, because func_145839_a derives them again from the odd slots.
        final NBTTagList tagList = new NBTTagList();
        for (int i = 0; i < itemStacks.length; i++)
        {
            final ItemStack itemStack = itemStacks[i];
            if (itemStack != null)
            {
                final NBTTagCompound nbtTagCompound1 = new NBTTagCompound();
                nbtTagCompound1.func_74774_a("Slot", (byte) i);
                itemStack.func_77955_b(nbtTagCompound1);
                tagList.func_74742_a(nbtTagCompound1);
            }
        }
        nbtTagCompound.func_74782_a("Inventory", tagList);
    }

    @Override
    public Packet func_145844_m() {
        // The packet carries the full save data, so the receiving side gets every slot and
        // rebuilds its flags through func_145839_a in onDataPacket.
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Applying the packet through the load path means the flags on the receiving side follow
        // the odd slots as well.
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public int func_70302_i_()
    {
        // Twenty-eight with the default constructor.
        return itemStacks.length;
    }



    @Override
    public ItemStack func_70301_a(int slot)
    {
        return itemStacks[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        // When the slot holds no more than amount, the whole stack is returned and the slot is
        // emptied. Otherwise the returned part comes from func_77979_a(amount), and the slot keeps
        // the same stack object. The slot is also emptied when that returned part has a size of
        // zero.
        ItemStack itemStack = func_70301_a(slot);
        if (itemStack != null)
        {
            if (itemStack.field_77994_a <= amount)
            {
                // Emptying goes through func_70299_a, so taking the last item from slot 0 this way
                // settles and cancels the card's offers first.
                func_70299_a(slot, null);
            }
            else
            {
                itemStack = itemStack.func_77979_a(amount);
                if (itemStack.field_77994_a == 0)
                {
                    func_70299_a(slot, null);
                }
            }
        }
        return itemStack;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        // The stack is returned whole, and emptying goes through func_70299_a, so removing the
        // card from slot 0 this way also settles its offers.
        ItemStack itemStack = func_70301_a(slot);
        if (itemStack != null)
        {
            func_70299_a(slot, null);
        }
        return itemStack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // A card leaving slot 0 is first debited for the coins already taken, and the offers it
        // covered leave with it.
        if (slot == 0 && itemStacks[0] != null && stack != itemStacks[0])
        {
            // The test above compares by identity, so setting the same card object again skips
            // this step. The pass runs while the old card is still in slot 0, and its own calls to
            // func_70298_a and func_70299_a touch only slots 2 to 27, so they never re-enter this
            // branch.
            func_145845_h();
            // Runs on both sides, even where func_145845_h changed nothing, so no offer outlives
            // the card.
            svuotaSlot();
        }
        itemStacks[slot] = stack;
        // A stack larger than func_70297_j_ is cut to that size in place, which changes the
        // caller's stack object as well.
        if (stack != null && stack.field_77994_a > func_70297_j_())
        {
            stack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b()
    {
        // Returns null when the name is null or empty, as func_145818_k_ decides.
        if (func_145818_k_())
        {
            return invName;
        }
        return null;
    }

    @Override
    public boolean func_145818_k_()
    {
        if ((invName != null) && (invName.length() > 0))
        {
            return true;
        }
        return false;
    }

    @Override
    public int func_70297_j_()
    {
        // The size cap that func_70299_a applies to every stack it stores.
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while the tile at this position is still this object and func_70092_e,
        // measured to the block's centre offset by 0.5 on each axis, gives less than 64.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D,
                field_145848_d + 0.5D, field_145849_e + 0.5D) < 64D;
    }

    /**
     * Empty: opening changes no state, and all card and coin work happens in func_145845_h and
     * func_70299_a.
     */
    @Override
    public void func_70295_k_()
    {
    }

    /**
     * Empty: closing leaves any offers in place; they are withdrawn only when the card leaves or
     * slot 0 no longer holds a card.
     */
    @Override
    public void func_70305_f()
    {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // Returns false for every slot and every stack.
        return false;
    }
}
