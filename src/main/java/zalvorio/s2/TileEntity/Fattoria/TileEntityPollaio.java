/*
 * Keeps a 27-slot inventory that, on the server, pulls ground stacks of Items.field_151110_aK from
 * a box around the block into its slots and breeds chickens from stored Items.field_151014_N. Each
 * update tick may first recount the players holding it open. It then runs the collection step, and
 * only when that step stores nothing does it count nearby chickens and run the breeding countdown.
 * A count too large to fit in one slot waits in stacksize across ticks until free space takes it.
 * The inventory, custom name and countdown are saved to and restored from NBT.
 */
package zalvorio.s2.TileEntity.Fattoria;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryLargeChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityPollaio extends TileEntity implements IInventory {
	 // Fields
    private ItemStack invItems[];
    /**
     * Counts update ticks; added to the block coordinates, it limits the player recount to one
     * tick in every 200.
     */
    private int ticksSinceSync;
    /**
     * Raised on open, lowered on close only when the block is a BlockChest, set by block event 1,
     * and recounted from nearby players every 200 ticks while nonzero.
     */
    public int numPlayersUsing;
    private String customName;
    /**
     * Ground entity found by the current tick's search; it is removed from the world once its
     * count goes into a slot.
     */
    private EntityItem item;
    /**
     * Count still waiting to be stored; while above zero it stops the next search, so a leftover
     * such as 6 from a nearly full slot is placed on later ticks before any new stack is sought.
     */
    private int stacksize;
    /**
     * Number of chickens ChickenAround found on the latest server tick that reached it; breeding
     * needs at least two.
     */
    private int nChicken;
    /**
     * Ticks left before a breeding attempt; it starts at 6000 and is reset to between 6000 and
     * 11999 after each attempt.
     */
    private int timeUntilNextChicken;
    
    public TileEntityPollaio()
    {
        // The array holds the 27 slots func_70302_i_ reports, as loading from NBT rebuilds it.
        this.invItems = new ItemStack[27];
        this.customName = "Inventario Pollaio";
        this.item = null;
        this.stacksize = 0;
        this.nChicken = 0;
        this.timeUntilNextChicken = 6000;
    }

    @Override
    public int func_70302_i_()
    {
        return 27;
    }


    /**
     * Returns the stack in slot i
     */
    @Override
    public ItemStack func_70301_a(int par1)
    {
        return this.invItems[par1];
    }


    /**
     * Removes from an inventory slot (first arg) up to a specified number (second arg) of items and returns them in a
     * new stack.
     */
    @Override
    public ItemStack func_70298_a(int par1, int par2)
    {
        if (this.invItems[par1] != null)
        {
            ItemStack itemstack;

            // Asking for at least the whole count empties the slot and returns the stored stack
            // itself; with 5 stored and 8 requested, all 5 come back.
            if (this.invItems[par1].field_77994_a <= par2)
            {
                itemstack = this.invItems[par1];
                this.invItems[par1] = null;
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                // Otherwise par2 items are split off the stored stack; from 10 with a request of
                // 4, 4 are returned and 6 stay.
                itemstack = this.invItems[par1].func_77979_a(par2);

                if (this.invItems[par1].field_77994_a == 0)
                {
                    this.invItems[par1] = null;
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
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    @Override
    public ItemStack func_70304_b(int par1)
    {
        // Unlike func_70298_a, this clears the slot without calling func_70296_d.
        if (this.invItems[par1] != null)
        {
            ItemStack itemstack = this.invItems[par1];
            this.invItems[par1] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void func_70299_a(int par1, ItemStack par2ItemStack)
    {
        // The slot keeps the passed stack itself, so the clamp below also changes the caller's
        // stack; a count of 70 becomes 64.
        this.invItems[par1] = par2ItemStack;

        if (par2ItemStack != null && par2ItemStack.field_77994_a > this.func_70297_j_())
        {
            par2ItemStack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }

    @Override
    public String func_145825_b()
    {
        // customName starts as "Inventario Pollaio", so "container.chest" is returned only after
        // the name is set to null or empty.
        return this.func_145818_k_() ? this.customName : "container.chest";
    }

    @Override
    public boolean func_145818_k_()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    /**
     * Replaces the name that func_145825_b returns and that is written to NBT when non-empty.
     */
    public void func_145976_a(String par1Str)
    {
        this.customName = par1Str;
    }

    /**
     * Returns the maximum stack size for a inventory slot.
     */
    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * Returns true if the player is close enough to use this inventory.
     */
    @Override
    public boolean func_70300_a(EntityPlayer par1EntityPlayer)
    {
        // Usable only while the tile at this position is still this object and the player's
        // squared distance to the block centre is at most 64, i.e. within 8 blocks.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : par1EntityPlayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_145836_u()
    {
        super.func_145836_u();
    }
    
    @Override
    public boolean canUpdate()
    {
        // Returning true keeps func_145845_h being called every tick.
        return true;
    }

    /**
     * Updates the tile entity each tick: collects nearby items into the inventory and breeds chickens.
     */
    @Override
    public void func_145845_h()
    {
        super.func_145845_h();
        ++this.ticksSinceSync;
        float f;
        int i;
        int j = this.field_145851_c;
        int k = this.field_145848_d;
        int l = this.field_145849_e;

        // This runs only on the server and only while someone is counted. Adding the coordinates
        // staggers the recount; coordinates summing to 150 recount when ticksSinceSync is 50, 250,
        // 450.
        if (!this.field_145850_b.field_72995_K && this.numPlayersUsing != 0 && (this.ticksSinceSync + j + k + l) % 200 == 0)
        {
            this.numPlayersUsing = 0;
            f = 5.0F;
            // The box reaches 5 blocks beyond each face of the block.
            List list = this.field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(j - f, k - f, l - f, (j + 1) + f, (k + 1) + f, (l + 1) + f));
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                EntityPlayer entityplayer = (EntityPlayer)iterator.next();
                
                if (entityplayer.field_71070_bA instanceof ContainerChest)
                {
                    IInventory iinventory = ((ContainerChest)entityplayer.field_71070_bA).func_85151_d();

                    // A player counts if their open chest container shows this inventory directly
                    // or a double chest that includes it.
                    if (iinventory == this || iinventory instanceof InventoryLargeChest && ((InventoryLargeChest)iinventory).func_90010_a(this))
                    {
                        ++this.numPlayersUsing;
                    }
                }
            }
        }
        
        if(!this.field_145850_b.field_72995_K)
        {
        	
        	// While a leftover is carried in stacksize no new stack is looked for; otherwise this
        	// also sets stacksize to the found stack's count as a side effect.
        	this.item = this.stacksize > 0 ? null : GetClosestItems(20,3, 20);
        	
        	
        	// Runs when a stack was found this tick or a leftover is pending. In slot order, the
        	// first empty slot or first non-full slot of the same item takes the count.
        	if(this.item != null || this.stacksize > 0) 
        	{
        	for(i = 0;i< invItems.length; i++)
        	{
        		if(invItems[i] == null)
        		{
        			// The ground entity is removed before its count is stored, so it cannot be
        			// collected twice.
        			if(item != null)
    				{
        				this.item.func_70106_y();
    				}
        			// An empty slot takes the whole pending count at once; returning ends the tick
        			// and skips the chicken step.
        			this.func_70299_a(i, new ItemStack(Items.field_151110_aK,this.stacksize));
        			this.stacksize = 0;
        			return;
        		}
        		
        		else if(invItems[i].field_77994_a < invItems[i].func_77976_d() && invItems[i].func_77973_b().equals(Items.field_151110_aK) && invItems[i] != null)
        		{
        			if(item != null)
    				{
        				this.item.func_70106_y();
    				}
        			
        			int LivA = invItems[i].field_77994_a;
        			int drop = this.stacksize;
        			
        			// Traced with a limit of 64: a slot of 60 plus 10 overflows, so the slot
        			// becomes 64 and 6 stay in stacksize; a slot of 20 plus 10 becomes 30 and
        			// stacksize is cleared.
        			if( ( LivA + drop ) > invItems[i].func_77976_d()  )
        			{
        				drop = invItems[i].func_77976_d();
        				this.stacksize = (LivA+this.stacksize-invItems[i].func_77976_d());
        			}
        			else
        			{
        				drop = drop + LivA;
        				this.stacksize = 0;
        			}
        			// Writes a new stack in place of the old one, and func_70299_a caps it at 64.
        			this.func_70299_a(i, new ItemStack(Items.field_151110_aK,drop));
        			return;
        		}
        	}
        	// No slot took it: a stack found this tick stays on the ground and is not carried.
        	if(item != null) this.stacksize = 0;
        }
        	
        // Reached only when nothing was stored this tick. It refreshes nChicken from a box
        // reaching 15 blocks each way horizontally, from 2 below to 1 above.
        this.ChickenAround(15, 2, 15);
        
        if (nChicken > 1)
        {
        	 // The countdown advances only on ticks that get this far with two or more chickens
        	 // nearby.
        	 if (--this.timeUntilNextChicken <= 0)
             {

        		 Random r = new Random();
        		 
                 for(i = 0; i < invItems.length; i++)
                 {
                 	// In slot order, the first slot holding at least two Items.field_151014_N pays
                 	// for the new chicken.
                 	if(invItems[i] != null && invItems[i].func_77973_b().equals(Items.field_151014_N) && invItems[i].field_77994_a > 1)
                 	{
                 		func_70298_a(i,2);
                 		EntityChicken newc = new EntityChicken(this.field_145850_b); 
                         // Placed one block along +x from the block, at the same y and z.
                         newc.func_70012_b(this.field_145851_c + 1,this.field_145848_d, this.field_145849_e, 0.0F, 0.0F);
                         newc.func_70873_a(-24000);
                         this.field_145850_b.func_72838_d(newc);
                         
                         // A spawn restarts the countdown at 6000 plus up to 5999 ticks, the same
                         // as a failed search below.
                         timeUntilNextChicken = r.nextInt(6000) + 6000;	
                         return;         
                 	}      	
                 }
                 // If no slot holds two, the attempt is spent anyway and nothing is consumed.
                 timeUntilNextChicken = r.nextInt(6000) + 6000;
             }
        }
        
        
        }
    	      
    }

    /**
     * Called when a client event is received with the event number and argument, see World.addBlockEvent
     */
    @Override
    public boolean func_145842_c(int par1, int par2)
    {
        // Event 1 carries the user count sent by func_70295_k_ and func_70305_f; any other event
        // goes to the superclass.
        if (par1 == 1)
        {
            this.numPlayersUsing = par2;
            return true;
        }
        else
        {
            return super.func_145842_c(par1, par2);
        }
    }

    @Override
    public void func_70295_k_()
    {
        // A count that went negative is reset first, so the next opener brings it to 1.
        if (this.numPlayersUsing < 0)
        {
            this.numPlayersUsing = 0;
        }

        ++this.numPlayersUsing;
        // Broadcasts event 1 with the new count, then notifies the neighbours of this block and of
        // the block below.
        this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.numPlayersUsing);
        this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
        this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, this.func_145838_q());
    }

    @Override
    public void func_70305_f()
    {
        // The decrement and broadcast happen only when this block is a BlockChest; otherwise
        // closing leaves the count unchanged.
        if (this.func_145838_q() instanceof BlockChest)
        {
            --this.numPlayersUsing;
            this.field_145850_b.func_147452_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q(), 1, this.numPlayersUsing);
            this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
            this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, this.func_145838_q());
        }
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot.
     */
    @Override
    public boolean func_94041_b(int par1, ItemStack par2ItemStack)
    {
    	// Any stack is accepted into any slot.
    	return true;
    }
    @Override
    public void func_145843_s()
    {
        super.func_145843_s();
        this.func_145836_u();
    }
   

    
    /**
     * Sets nChicken to the number of chickens in the box, or 0 when there are none; the top of the
     * box is fixed at one above the block whatever yDistance is.
     */
    protected void ChickenAround(int xDistance, int yDistance, int zDistance)
    {
    	
    	List _chickenList = this.field_145850_b.func_72872_a(EntityChicken.class,
        AxisAlignedBB.func_72330_a( this.field_145851_c - xDistance,
                                this.field_145848_d - yDistance,
                                this.field_145849_e - zDistance,
                                this.field_145851_c + xDistance,
                                this.field_145848_d + 1,
                                this.field_145849_e + zDistance));

	    if ( _chickenList != null && _chickenList.size() > 0 )
	    {
	    	nChicken = (_chickenList.size());  
	    }
	    else
	    {
	    	nChicken = 0;
	    }

    }
    
    /**
     * Returns the UUID string of the first chicken, in list order rather than by distance, for
     * which func_70631_g_ is false. Returns null when none qualifies or the query throws.
     */
    protected String GetClosestChicken(int xDistance, int yDistance, int zDistance)
    {

        try
        {
        	if (this != null)
        	{

                List _animalList = this.field_145850_b.func_72872_a(EntityAnimal.class,
	                    AxisAlignedBB.func_72330_a( this.field_145851_c - xDistance,
	                                                this.field_145848_d - yDistance,
	                                                this.field_145849_e - zDistance,
	                                                this.field_145851_c + xDistance,
	                                                this.field_145848_d + 1,
	                                                this.field_145849_e + zDistance) );
	
	            if ( _animalList != null && _animalList.size() > 0 )
	            {
	                EntityAnimal animal = null;
	                String id;
	
	                Iterator _iterator = _animalList.iterator();
	                while ( _iterator.hasNext() )
	                {
	                	animal = (EntityAnimal)_iterator.next();

	                    if (animal instanceof EntityChicken)
	                    {
	                    	id = animal.func_110124_au().toString();
	                    	
	                    	if (!animal.func_70631_g_())
	                    	{
	                    		return id;
	                    	}

	                    	
	                    }
	                } // end while
	            } // end if
        	}
        }

        catch(Exception e)
        {
            return null;
        }

        return null;

    }
    
    /**
     * Returns the first ground item, in list order rather than by distance, whose item is
     * Items.field_151110_aK, and records its count in stacksize as a side effect. Returns null
     * when none is found or the query throws.
     */
    protected EntityItem GetClosestItems(int xDistance, int yDistance, int zDistance)
    {

        try
        {
                List _itemList = this.field_145850_b.func_72872_a(EntityItem.class,
                AxisAlignedBB.func_72330_a( this.field_145851_c - xDistance,
                                            this.field_145848_d - yDistance,
                                            this.field_145849_e - zDistance,
                                            this.field_145851_c + xDistance,
                                            this.field_145848_d + 1,
                                            this.field_145849_e + zDistance));

            if ( _itemList != null && _itemList.size() > 0 )
            {

                EntityItem _entityItem = null;
                
                Iterator _iterator = _itemList.iterator();
                while ( _iterator.hasNext() )
                {
                    _entityItem = (EntityItem)_iterator.next();

                    ItemStack stack = _entityItem.func_92059_d();
                    Item _item = stack.func_77973_b();
                    
                    if (_item.equals(Items.field_151110_aK))
                    {
                    	this.stacksize = stack.field_77994_a;
                    	return _entityItem;
                    }
                }
            } // end if
        }

        catch(Exception e)
        {
            return null;
        }

        return null;

     }
    
    @Override
    public void func_145839_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145839_a(par1NBTTagCompound);
        // Type 10 selects compound entries, one per stored slot.
        NBTTagList nbttaglist = par1NBTTagCompound.func_150295_c("Items", 10);
        // The old slots are discarded first, so any slot missing from the tag ends up empty.
        this.invItems = new ItemStack[this.func_70302_i_()];

        // Type 8 is a string tag; without one, the current name is kept.
        if (par1NBTTagCompound.func_150297_b("CustomName", 8))
        {
            this.customName = par1NBTTagCompound.func_74779_i("CustomName");
        }

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            // Masking with 255 turns the signed byte back into 0..255, so the check below drops
            // only indices 27 and up.
            int j = nbttagcompound1.func_74771_c("Slot") & 255;

            if (j >= 0 && j < this.invItems.length)
            {
                this.invItems[j] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        
        // A tag without TUNC yields 0, so breeding is tried on the next eligible tick.
        this.timeUntilNextChicken = par1NBTTagCompound.func_74762_e("TUNC");
        
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void func_145841_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_145841_b(par1NBTTagCompound);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.invItems.length; ++i)
        {
            if (this.invItems[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                // The slot index is stored as a byte, which the reader masks back into 0..255.
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                this.invItems[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
       
        
        par1NBTTagCompound.func_74782_a("Items", nbttaglist);

        if (this.func_145818_k_())
        {
            par1NBTTagCompound.func_74778_a("CustomName", this.customName);
        }

        // Saving the countdown lets breeding resume from the same point after a reload.
        par1NBTTagCompound.func_74768_a("TUNC", this.timeUntilNextChicken);
       
    }
}
