/*
 * Implements a stationary merchant mob whose inventory works as a shop. A money card in slot 0
 * funds the offers, and the update in func_70071_h_ refreshes slots 1 to 25 against the card's
 * "money" float through addSellBlock and addSellItem. An offer is paid either at once in
 * func_70298_a or on the next update, when a reserved slot is found empty; slotReserved and costi
 * link the two paths. The same update drives a day/night routine in AI(): by day the seller walks
 * home, and by night it finds a bed and lies on it, setting the nowsleep flag and bedDirection
 * that RenderSeller reads.
 */
package zalvorio.s2.Entity.Seller;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.home;
import zalvorio.s2.items.money.ItemMoneyCard;
import zalvorio.s2.packetHandler.Packet;

public class EntityBlockSeller extends EntityLiving implements IInventory {
	/**
	 * Slot 0 holds the money card and slots 1 to 25 hold offers; func_70302_i_ reports this
	 * array's length, 99.
	 */
	private net.minecraft.item.ItemStack[] itemStacks = new net.minecraft.item.ItemStack[99];
	/**
	 * Per-slot flag set when an offer is placed and cleared once it is paid for or withdrawn;
	 * sized 100, one more than itemStacks, and indexed by the same slot numbers.
	 */
	private boolean slotReserved[] = new boolean[100];
	/**
	 * Price of the offer last placed in each slot, read by func_70298_a to charge a stack taken
	 * through it.
	 */
	private float costi[] = new float[100];
	/**
	 * Recomputed on every update from world time; while true the GUI does not open and AI() runs
	 * the bed routine.
	 */
	private boolean isNight = false;
	/**
	 * sleep means a bed has been chosen and bX, bY, bZ hold it; nowsleep means the seller is lying
	 * on it right now.
	 */
	private boolean sleep = false;
	private boolean nowsleep = false;
	/**
	 * Home block, taken from the placing coordinates and restored from NBT; the daytime routine
	 * walks back here.
	 */
	private int px;
	private int py;
	private int pz;
	/**
	 * Chosen bed position; all zeros means none, and checkBedExist treats any zero coordinate as
	 * no bed.
	 */
	private int bX = 0;
    private int bY = 0;
    private int bZ = 0;
    /**
     * Yaw in degrees that RenderSeller applies while the seller lies down, set in AI() from the
     * bed's direction value.
     */
    private float bedDirection = 0F;

    /**
     * Returns the flag set by nowSleep, so it is true only while AI() has the seller lying at its
     * bed.
     */
    protected boolean func_70610_aX()
    {
        return getNoWSleep();
    }
	
	/**
	 * Setup shared by both constructors: size, the fixed custom name "Mercante", navigation flags,
	 * and one AI task at priority 0 that turns the seller toward players within 3 blocks.
	 */
	public EntityBlockSeller(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
		func_94058_c("Mercante");
		func_94061_f(true);
		func_70661_as().func_75498_b(false);
    	func_70661_as().func_75491_a(true);
    	field_70138_W = 1.1F;
    	field_70156_m = true;
    	this.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
	}

	/**
	 * Used when placing: puts the entity at the block coordinates with zero motion and stores the
	 * same integers as its home, so the daytime routine returns exactly here.
	 */
	public EntityBlockSeller(World world, int x, int y, int z) {
		this(world);
		func_70107_b(x, (double) y + field_70129_M, z);
		field_70159_w = 0.0D;
		field_70181_x = 0.0D;
		field_70179_y = 0.0D;
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		this.px = x;
		this.py = y;
		this.pz = z;
		for(int i = 0; i < slotReserved.length; i++)
		{
			slotReserved[i] = false;
		}
	}

	/**
	 * Work runs only where field_72995_K is false: broadcast a sync packet, update isNight, forget
	 * a bed that no longer stands, run AI(), then refresh offers if slot 0 holds a card with a
	 * tag, or withdraw every reserved offer if it holds no card.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(!this.field_70170_p.field_72995_K) {
			this.sendSyncPacket();
			// Day is a remainder strictly between 0 and 12800; for example 6000 is day and 13000
			// is night, and a remainder of exactly 0 also counts as night.
			long time = field_70170_p.func_72820_D() % 24000;
			if(time > 0 && time < 12800)
				isNight = false;
			else
				isNight = true;
			// Clearing sleep here makes AI() search for a bed again on the next night pass.
			if(!this.checkBedExist())
			{
				sleep = false;
				this.bX = 0;
				this.bY = 0;
				this.bZ = 0;
			}
			AI();
			if(itemStacks[0]!= null && itemStacks[0].func_77973_b().equals(AddedItemsBlocks.ItemMoneyCard))
			{	
				// A card with no tag gets no offer changes at all, not even withdrawal, because
				// svuotaSlot runs only when slot 0 lacks a card.
				if(itemStacks[0].field_77990_d != null)
				{
					// Each call checks one slot against the card's current money, so offers appear
					// and vanish as the balance changes. For example, with 15 money slots 1 (price
					// 10) and 2 (price 7) both get stacks; after slot 1 is bought the balance is
					// 5, slot 1 stays empty and slot 2 is cleared because 5 < 7.
					NBTTagCompound tag = itemStacks[0].field_77990_d;
					addSellBlock(Blocks.field_150347_e, 64, 0, 1, 10F, tag);
					addSellBlock(Blocks.field_150346_d, 64, 0, 2, 7F, tag);
					addSellBlock(Blocks.field_150354_m, 64, 0, 3, 7F, tag);
					addSellBlock(Blocks.field_150351_n, 64, 0, 4, 7F, tag);
					addSellBlock(Blocks.field_150364_r, 64, 0, 5, 20F, tag);
					addSellBlock(Blocks.field_150364_r, 64, 2, 6, 20F, tag);
					addSellBlock(Blocks.field_150364_r, 64, 3, 7, 20F, tag);
					addSellBlock(Blocks.field_150364_r, 64, 1, 8, 20F, tag);
					
					addSellBlock(Blocks.field_150359_w, 64, 0, 9, 25F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 0, 10, 30F, tag);
					addSellBlock(Blocks.field_150336_V, 64, 0, 11, 40F, tag);
					
					addSellBlock(Blocks.field_150406_ce, 64, 1, 12, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 3, 13, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 4, 14, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 5, 15, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 7, 16, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 9, 17, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 11, 18, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 14, 19, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 15, 20, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 13, 21, 35F, tag);
					addSellBlock(Blocks.field_150406_ce, 64, 12, 22, 35F, tag);
					
					// Items go through addSellItem, which follows the same cycle, with one unit
					// per offer instead of 64.
					addSellItem(Items.field_151042_j, 1, 0, 23, 40F, tag);
					addSellItem(Items.field_151043_k, 1, 0, 24, 200F, tag);
					addSellItem(Items.field_151045_i, 1, 0, 25, 2000F, tag);
				}
			} else {
				// Without a card every reserved offer is removed, so nothing stays purchasable.
				svuotaSlot();
			}
			
		}
	}
	
	/**
	 * Drops the stack in slot 0 only when it is a money card, then empties the slot; func_70097_a
	 * calls it when a player hits the seller.
	 */
	public void dropMoneyCard() {
		if((itemStacks[0] != null) && !field_70170_p.field_72995_K && (itemStacks[0].func_77973_b() instanceof ItemMoneyCard)) {
			func_70099_a(itemStacks[0], 1.0F);
			itemStacks[0] = null;
		}
	}
	
	/**
	 * Opens the seller GUI only by day and only where field_72995_K is false, passing
	 * func_145782_y() as the first coordinate and zeros for the rest; it returns true either way,
	 * including at night.
	 */
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		if (!field_70170_p.field_72995_K && !this.isNight) {
			player.openGui(home.instance, home.gui_Block_Seller, field_70170_p, func_145782_y(), 0, 0);
		}
		return true;
	}
	
	/**
	 * Three-state slot cycle, checked each tick: an affordable empty slot gets a priced stack and
	 * is reserved; an unaffordable filled slot is cleared; a reserved slot found empty means the
	 * stack left without func_70298_a, which charges a taken stack at once, so the cost is deducted
	 * from the tag and the slot freed. Order matters: the first branch must not fire on the empty
	 * reserved slot.
	 */
	private void addSellBlock(Block block, int quantity, int meta, int slot, float costo, NBTTagCompound tag)
	{
		// Money is read fresh on each call, so a deduction made by one slot's call is seen by the
		// slots checked after it in the same pass.
		float money = tag.func_74760_g("money");
		if(money>=costo && itemStacks[slot] == null && slotReserved[slot] == false)
		{
			ItemStack itemstack = new ItemStack(block, quantity, meta);
			String name = itemstack.func_82833_r();
			// The display name gets the price appended; a cost of 10F shows as ": Costo 10.0
			// Euro".
			itemstack.func_151001_c(name+ ": Costo " + costo + " Euro");
			func_70299_a(slot, itemstack);
			slotReserved[slot] = true;
			costi[slot] = costo;
		}
		else if(money<costo && itemStacks[slot] != null)
		{
			// Withdrawal also clears the reservation, so no charge follows for this slot.
			itemStacks[slot] = null;
			slotReserved[slot] = false;
		}
		else if(itemStacks[slot] == null && slotReserved[slot] == true)
		{
			tag.func_74776_a("money", money-costo);
			slotReserved[slot] = false;
		}
	}

	/**
	 * Same three-state cycle as addSellBlock, for Item offers; the two differ only in the
	 * ItemStack constructor used.
	 */
	private void addSellItem(Item item, int quantity, int meta, int slot, float costo, NBTTagCompound tag)
	{
		float money = tag.func_74760_g("money");
		if(money>=costo && itemStacks[slot] == null && slotReserved[slot] == false)
		{
			ItemStack itemstack = new ItemStack(item, quantity, meta);
			String name = itemstack.func_82833_r();
			itemstack.func_151001_c(name+ ": Costo " + costo + " Euro");
			func_70299_a(slot, itemstack);
			slotReserved[slot] = true;
			costi[slot] = costo;
		}
		else if(money<costo && itemStacks[slot] != null)
		{
			itemStacks[slot] = null;
			slotReserved[slot] = false;
		}
		else if(itemStacks[slot] == null && slotReserved[slot] == true)
		{
			tag.func_74776_a("money", money-costo);
			slotReserved[slot] = false;
		}
	}
	
	/**
	 * Runs when slot 0 has no card: it clears every reserved slot among the 99 itemStacks entries
	 * without charging, and leaves unreserved stacks and slot 0 as they are.
	 */
	private void svuotaSlot() {
		for(int i = 0; i < itemStacks.length; i++)
		{
			if(slotReserved[i] == true)
			{
				slotReserved[i] = false;
				itemStacks[i] = null;
			}
		}
	}
	
	@Override
	public boolean func_70097_a(DamageSource damagesource, float f)
    {
        // When func_85032_ar() is true the hit is refused with false; in every other case the
        // method reports true without reducing health.
        if(func_85032_ar())
        {
            return false;
        }
        if(!field_70170_p.field_72995_K)
        {
            // Any hit from a player removes the entity and drops its placing item and the card in
            // slot 0, so it cannot be killed by damage.
            if(!field_70128_L && (damagesource.func_76346_g() instanceof EntityPlayer))
            {
            	func_145779_a(AddedItemsBlocks.ItemBlockSeller, 1);
            	dropMoneyCard();
                func_70106_y();
            }
        }
        return true;
    }

	
	/**
	 * A bed counts only if bX, bY and bZ are all non-zero and the block there is still a BlockBed,
	 * so a bed lying at 0 on any axis reads as missing.
	 */
	private boolean checkBedExist()
	{
		if(this.bX == 0 || this.bY == 0 || this.bZ == 0)
        {
            return false;
        }
        else if(field_70170_p.func_147439_a(bX, bY, bZ) instanceof BlockBed)
        {
            return true;
        }
        else
        {
            return false;
        }
	}
	
	/**
	 * Three cases: at night with no bed chosen it searches for one; at night with a bed it walks
	 * there and lies down once within 1.8 blocks; by day it clears both sleep flags and walks home
	 * whenever it is more than 0.8 blocks away.
	 */
	private void AI() {
		if(this.isNight)
		{
			if(!this.sleep)
			{
				this.nowSleep(false);
				// The scan covers offsets -10 to 9 on each axis around the truncated position,
				// 8000 blocks in all; the first BlockBed met, with x outermost and z innermost, is
				// taken and the method returns at once.
				int x = (int)field_70165_t;
	            int y = (int)field_70163_u;
	            int z = (int)field_70161_v;
	            int dis = 10;
	            for(int xCoord = -dis; xCoord < dis; xCoord++)
	            {
		            for(int yCoord = -dis; yCoord < dis; yCoord++)
		            {
		                for(int zCoord = -dis; zCoord < dis; zCoord++)
		                {
		                	if(field_70170_p.func_147439_a(x + xCoord, y + yCoord, z + zCoord) != null)
			                {
			                	if(field_70170_p.func_147439_a(x + xCoord, y + yCoord, z + zCoord) instanceof net.minecraft.block.BlockBed)
				                {
				    				this.bX = x + xCoord;
				    	            this.bY = y + yCoord;
				    	            this.bZ = z + zCoord;
				    	            sleep = true;
				    	            int direction = field_70170_p.func_147439_a(x + xCoord, y + yCoord, z + zCoord).getBedDirection(field_70170_p, x + xCoord, y + yCoord, z + zCoord);
				    				// Maps the bed's direction value to the yaw RenderSeller uses:
				    				// 0 to 90, 1 to 0, 2 to 270, 3 to 180; any other value keeps
				    				// the previous yaw.
				    				switch(direction)
				    				{
					            		case 0:
					            		{
					            			this.setBedDirection(90F);
					            			break;
					            		}
					            		case 1:
					            		{
					            			this.setBedDirection(0F);
					            			break;
					            		}
					            		case 2:
					            		{
					            			this.setBedDirection(270F);
					            			break;
					            		}
					            		case 3:
					            		{
					            			this.setBedDirection(180F);
					            			break;
					            		}
				            		}
				    				return;
				                }
			                }
		                }
		            }
	            }
			} else {
				// Distance is measured to the bed block's integer coordinates, not to its centre.
				double distance = func_70011_f(bX, bY, bZ);
	            if(distance < 1.8D)
	            {
	            	this.nowSleep(true);
	            	// Each direction value puts the seller one block above the bed at a fixed
	            	// offset; for example, direction 1 gives (bX + 2, bY + 1, bZ + 0.5).
	            	int dir = field_70170_p.func_147439_a(bX, bY, bZ).getBedDirection(field_70170_p, bX, bY, bZ);
	            	if(dir == 0)
	            	{
	            		this.func_70107_b(bX + 0.5D, bY + 1, bZ);
	            	}
	            	else if(dir == 1)
	            	{
	            		this.func_70107_b(bX + 2, bY + 1, bZ + 0.5D);
	            	}
	            	else if(dir == 2)
	            	{
	            		this.func_70107_b(bX + 0.5D, bY + 1, bZ + 2);
	            	}
	            	else if(dir == 3)
	            	{
	            		this.func_70107_b(bX, bY + 1, bZ + 0.5D);
	            	}
	            }
	            else
	            {
	            	// Still too far, so it paths toward the bed at speed 0.5; the check repeats on
	            	// each night update until the distance drops below 1.8.
	            	func_70661_as().func_75492_a(bX, bY, bZ, 0.5D);
	            }
			}
		}
		else
		{
			this.sleep = false;
			this.nowSleep(false);
			double distance = func_70011_f(px, py, pz);
            if(distance > 0.8D)
            {
            	func_70661_as().func_75492_a(px, py, pz, 0.5D);
            }
		}
	}

	public void setBedDirection(float direction)
    {
        bedDirection = direction;
    }
    
    public float getBedDirection()
    {
        return bedDirection;
    }
    
    public void nowSleep(boolean sleeping)
    {
    	this.nowsleep = sleeping;
    }
    
    public boolean getNoWSleep()
    {
       return nowsleep;
    }
	
	 @Override
	    public void func_70037_a(NBTTagCompound nbt)
	    {
	     	// Only the home position and the card in slot 0 persist; offers, reservations and bed
	     	// coordinates start empty after a reload.
	     	this.px = nbt.func_74762_e("px");
	     	this.py = nbt.func_74762_e("py");
	     	this.pz = nbt.func_74762_e("pz");
	     	this.itemStacks[0] = ItemStack.func_77949_a(nbt.func_74775_l("Card"));
	    }

	    @Override
	    public void func_70014_b(NBTTagCompound nbt)
	    {
	    	nbt.func_74768_a("px", px);
	    	nbt.func_74768_a("py", py);
	    	nbt.func_74768_a("pz", pz);
	    	// The card is written only when present, so a seller saved without one has no Card
	    	// entry.
	    	if (itemStacks[0] != null)
	    		nbt.func_74782_a("Card", itemStacks[0].func_77955_b(new NBTTagCompound()));
	    }
	    
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets that attribute's base value to 0.5 after super has registered the defaults.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(.5D);
    }
	 
    @Override
	public boolean func_70650_aV()
    {
        return true;
    }

    @Override
	protected boolean func_70692_ba()
    {
        return false;
    }

    @Override
	protected String func_70639_aQ()
    {
        return "mob.villager.idle";
    }

    @Override
	protected String func_70621_aR()
    {
        return "mob.villager.hit";
    }

    @Override
	protected String func_70673_aS()
    {
        return "mob.villager.death";
    }
	
	@Override
	public int func_70302_i_() {
		return itemStacks.length;
	}

	/**
	 * No bounds check: slot must lie between 0 and 98.
	 */
	@Override
	public ItemStack func_70301_a(int slot) {
		return itemStacks[slot];
	}

	/**
	 * Example: asking for 1 item from a reserved 64-stack priced 10, with 15 money on the card,
	 * charges 10, raises amount to 64 and empties the slot, returning the whole stack. Unreserved
	 * slots, slot 0 among them, split normally with func_77979_a.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack itemStack = func_70301_a(slot);
		// An offered stack is taken whole and paid from the card in slot 0 as it is taken; without
		// the card or its money nothing is taken.
		if (itemStack != null && slotReserved[slot]) {
			if (itemStacks[0] == null || itemStacks[0].field_77990_d == null || itemStacks[0].field_77990_d.func_74760_g("money") < costi[slot])
				return null;
			itemStacks[0].field_77990_d.func_74776_a("money", itemStacks[0].field_77990_d.func_74760_g("money") - costi[slot]);
			slotReserved[slot] = false;
			amount = itemStack.field_77994_a;
		}
		if (itemStack != null) {
			if (itemStack.field_77994_a <= amount) {
				func_70299_a(slot, null);
			} else {
				itemStack = itemStack.func_77979_a(amount);
				if (itemStack.field_77994_a == 0) {
					func_70299_a(slot, null);
				}
			}
		}
		
		return itemStack;
	}

	/**
	 * Empties the slot without charging; a reserved offer removed this way stays reserved, so the
	 * third branch of the next update charges its price.
	 */
	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack itemStack = func_70301_a(slot);
		if (itemStack != null) {
			func_70299_a(slot, null);
		}
		
		return itemStack;
	}

	/**
	 * Stores the given stack and caps its size at func_70297_j_(), which is 64; the passed stack
	 * object itself is changed.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack itemStack) {
		itemStacks[slot] = itemStack;
		if (itemStack != null && itemStack.field_77994_a > func_70297_j_()) {
			itemStack.field_77994_a = func_70297_j_();
		}
	}

	/**
	 * Always "Mercante", since func_145818_k_ returns true.
	 */
	@Override
	public String func_145825_b() {
		return (func_145818_k_() ? "Mercante" : null);
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	/**
	 * Returns false for every slot and stack.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		return false;
	}
	
	/**
	 * Queries func_72872_a for BlockBed instances over a box spanning plus and minus xDistance and
	 * zDistance, but in y only from yDistance below up to the entity's own y. It returns the first
	 * non-null entry, or null when the list is empty, every entry is null or any exception is
	 * thrown.
	 */
	protected BlockBed GetClosestBed(int xDistance, int yDistance, int zDistance)
    {
        try
        {
            List beds = field_70170_p.func_72872_a(net.minecraft.block.BlockBed.class, AxisAlignedBB.func_72330_a(field_70165_t - xDistance, field_70163_u - yDistance, field_70161_v - zDistance, field_70165_t + xDistance, field_70163_u, field_70161_v + zDistance));
            if(beds == null || beds.size() <= 0)
            {
                return null;
            }
            BlockBed bed = null;
            Iterator iterator = beds.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                bed = (BlockBed) iterator.next();
            } while(bed == null);
            return bed;
        }
        catch(Exception e)
        {
            return null;
        }
    }
	
	/**
	 * Called from every update, so a packet from Packet.createEntityPacket goes to all clients
	 * through home.channel on each pass; an IOException is printed and the pass carries on.
	 */
	public void sendSyncPacket() {
		if (!field_70170_p.field_72995_K) {
			try {
				home.channel.sendToAll(Packet.createEntityPacket(this));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
