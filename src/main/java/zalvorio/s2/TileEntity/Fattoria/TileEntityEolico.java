/*
 * Inventory block that pays coins over time and, on the client, spins. On the server, nextmoney
 * counts down each tick. At zero it resets to 7200 when worldinfo.func_76059_o() is true and to
 * 12000 otherwise, and one ItemEuro50 goes into the first slot that is empty or holds a non-full
 * ItemEuro50 stack. The 27 slots follow IInventory with a 64-item cap. NBT keeps the items, the
 * custom name and the countdown.
 */
package zalvorio.s2.TileEntity.Fattoria;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.WorldInfo;

import zalvorio.s2.AddedItemsBlocks;

public class TileEntityEolico extends TileEntity implements IInventory
{
	/**
	 * Re-read from the world at the start of every tick before either side uses it.
	 */
	private WorldInfo worldinfo;
	private int nextWindChange = 300;
	private Random rand = new Random();
	public float rotation = 0F;
	public float windSpeed = 10;
	/**
	 * As many entries as func_70302_i_() (27), the size the NBT read rebuilds it with.
	 */
	private ItemStack[] invItems = new ItemStack[27];
	public int numPlayersUsing;
	private String customName = "Inventario Eolico";
	
	/**
	 * Countdown in ticks to the next payout, saved as NextMoneyTime.
	 */
	private int nextmoney = 12000;
	
	public void func_145845_h() 
    {
        super.func_145845_h();
        worldinfo = field_145850_b.func_72912_H();
        if (!field_145850_b.field_72995_K)
        {
        	// The next interval is chosen when the payout fires, so the state of func_76059_o() at
        	// that tick sets the next wait.
        	if (--nextmoney <= 0)
        	{
        		if (this.worldinfo.func_76059_o())
        		{
        			setNextMoney(7200);
        		}else{setNextMoney(12000);}
    			// Slots are scanned in order, and the first match gets the coin before the method
    			// returns. With slot 0 empty and slot 1 at 5 coins, slot 0 gets a new stack of 1.
    			// When no slot qualifies, no coin is added, but the timer has already been reset.
    			for (int i = 0; i < this.invItems.length; i++)
    			{
    		        if (invItems[i] == null){this.func_70299_a(i, new ItemStack(AddedItemsBlocks.ItemEuro50, 1)); return;}
    		        // The stack grows by replacing it with a new stack of size+1 through
    		        // func_70299_a, which also clamps the size to 64 and marks the block dirty.
    		        if (invItems[i] != null && invItems[i].func_77973_b().equals(AddedItemsBlocks.ItemEuro50) && invItems[i].field_77994_a < invItems[i].func_77976_d())
    		        {int size = invItems[i].field_77994_a; this.func_70299_a(i, new ItemStack(AddedItemsBlocks.ItemEuro50, 1+size)); return;}
    			}
        	}
        }
        // client
        else 
		{
			// func_76061_m() gives 25 per tick and func_76059_o() gives 17. Otherwise windSpeed, which
			// starts at 10, is re-rolled to 0–11 after 300 ticks and then every 2000–6999 ticks.
			if (worldinfo.func_76061_m() == true) 
			{
				rotation += 25;
				return;
			}
			else if (worldinfo.func_76059_o() == true) 
			{
				rotation += 17;
				return;
			}
			else 
			{
				if (--nextWindChange <= 0)
				{
					windSpeed = rand.nextInt(12);
					nextWindChange = rand.nextInt(5000)+2000;
				}
				rotation += windSpeed;
			}
		}
    }
	private int getNextMoney(){return nextmoney;}
	private void setNextMoney(int value){nextmoney = value;}
    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        return 20000D;
    }
    public int func_70302_i_()
    {
        return 27;
    }

    public ItemStack func_70301_a(int index)
    {
        return this.invItems[index];
    }

    /**
     * Takes the whole stack when it holds no more than amount; otherwise it splits amount off with
     * func_77979_a, so 10 coins and amount 3 leave 7 in the slot. Returns null for an empty slot.
     */
    public ItemStack func_70298_a(int slot, int amount)
    {
        if (this.invItems[slot] != null)
        {
            ItemStack itemstack;
            if (this.invItems[slot].field_77994_a <= amount)
            {
                itemstack = this.invItems[slot];
                this.invItems[slot] = null;
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                itemstack = this.invItems[slot].func_77979_a(amount);

                if (this.invItems[slot].field_77994_a == 0)
                {
                    this.invItems[slot] = null;
                }
                this.func_70296_d();
                return itemstack;
            }
        }
        else
        {
            return null;
        }
    }
    /**
     * Removes and returns the stack without calling func_70296_d, unlike func_70298_a.
     */
    public ItemStack func_70304_b(int index)
    {
        if (this.invItems[index] != null)
        {
            ItemStack itemstack = this.invItems[index];
            this.invItems[index] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }
    /**
     * The stack is stored first and then clamped in place, so the caller's own stack object is the
     * one changed.
     */
    public void func_70299_a(int index, ItemStack stack)
    {
        this.invItems[index] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        } 
        this.func_70296_d();
    }

    public String func_145825_b()
    {
        // customName starts non-empty, so "container.chest" is returned only after the name is set
        // to null or empty.
        return this.func_145818_k_() ? this.customName : "container.chest";
    }

    public boolean func_145818_k_()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    public void func_145976_a(String name)
    {
        this.customName = name;
    }
    
    public int func_70297_j_()
    {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the tile at its position and the player is within
        // squared distance 64 (8 blocks) of the block centre.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }
    
	public void func_145836_u()
	{
		super.func_145836_u();
	}
    public boolean canUpdate()
    {
        return true;
    }
    /**
     * Block event id 1 carries the user count sent by func_70295_k_ and func_70305_f; other ids go
     * to super.
     */
    public boolean func_145842_c(int id, int value)//data
    {
        if (id == 1)
        {
            this.numPlayersUsing = value;
            return true;
        } else return super.func_145842_c(id, value);
    }
    
    public void func_70295_k_()//opendata
    {
        // A negative count is reset to 0 before the increment. The new count is then sent as event
        // 1, and blocks at this position and the one below are notified.
        if (this.numPlayersUsing < 0){this.numPlayersUsing = 0;}
        ++this.numPlayersUsing;
        this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
        this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, this.func_145838_q());
    }
    
    public void func_70305_f()//closedata
    {
        // Decrements only when the block here is a BlockChest; otherwise closing leaves the count
        // unchanged.
        if (this.func_145838_q() instanceof BlockChest)
        {
            --this.numPlayersUsing;
            this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.numPlayersUsing);
            this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
            this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, this.func_145838_q());
        }
    }
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }
	@Override
    public void func_145843_s()
    {
        super.func_145843_s();
        this.func_145836_u();
    }
	public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // The array is rebuilt at 27 slots, so slots absent from the NBT end up null.
        this.invItems = new ItemStack[this.func_70302_i_()];
        if (nbt.func_150297_b("CustomName", 8))
        {
            this.customName = nbt.func_74779_i("CustomName");
        }
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
            // & 255 reads the saved byte as 0–255, and indexes outside the array are skipped.
            int j = itemTag.func_74771_c("Slot") & 255;
            if (j >= 0 && j < this.invItems.length)
            {
                this.invItems[j] = ItemStack.func_77949_a(itemTag);
            }
        }
        // A missing NextMoneyTime tag reads as 0, so the next server tick pays out at once.
        this.setNextMoney(nbt.func_74762_e("NextMoneyTime"));
    }
    
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < this.invItems.length; ++i)
        {
            if (this.invItems[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                // Only non-empty slots are written, each tagged with its index as a byte.
                itemTag.func_74774_a("Slot", (byte)i);
                this.invItems[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", nbttaglist);
        if (this.func_145818_k_())
        {
            nbt.func_74778_a("CustomName", this.customName);
        }
        nbt.func_74768_a("NextMoneyTime", this.getNextMoney());
    }
}
