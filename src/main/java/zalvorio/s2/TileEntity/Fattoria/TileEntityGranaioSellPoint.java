/*
 * Buys crop items dropped near the block and credits the value to money cards. On the server, each
 * tick it keeps its chunk forced, re-rolls supply indexes and prices on a timer, and starts and
 * ends a timed demand event announced to all players. It also tracks one nearby player. For each
 * money card with NBT in that player's inventory, GetClosestItems picks a dropped item and records
 * its count and type in stacksize and stacktype; the sale then lowers that crop's index, adds
 * count × rounded price to the card's "money" and kills the item. The same NBT used for saving is
 * sent to clients.
 */
package zalvorio.s2.TileEntity.Fattoria;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraftforge.common.ForgeChunkManager;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.food.foodRegister;
import zalvorio.s2.home;

public class TileEntityGranaioSellPoint extends TileEntity
{
    /**
     * The single player currently selling, kept across ticks and never saved.
     */
    private EntityPlayer player;
    private ForgeChunkManager.Ticket chunkTicket;

    Random rand = new Random();
    /**
     * Written as a side effect of GetClosestItems and read by the sale. Type 0 uses wheat_price, 1
     * uses mais_price, 2 uses bale_price.
     */
    private int stacksize = 0;
    private int stacktype = 0;
    
    /**
     * The prices start at 0 and are set on the first server tick, because nextUpdate starts at 0.
     */
    private float wheat_price = 0.0F;
    private float bale_price = 0.0F;
    private float mais_price = 0.0F;
    
    private int wheat_var = 1000;//from 0 to 2000
    private int mais_var = 1000;//from 0 to 2000
    
    private int nextUpdate = 0;
    /**
     * greatDemandExpire counts down the active event: 18000 ticks /20/60 gives the 15 minutes
     * announced.
     */
    private int greatDemandTime = 45000;
    private int greatDemandExpire = 18000;
    private int greatDemandType = 100;//0 = frumento, 1 = mais
    private String typeName = null;
    private boolean greatDemandActive = false;
    
    /**
     * Every 600 ticks the block is marked dirty so that the counters get saved.
     */
    private int saveProgress = 600;

	public void func_145845_h()
	{
		super.func_145845_h();
		// Runs every tick on both sides; loadChunks itself acts only on the server.
		this.loadChunks();
		if (!this.field_145850_b.field_72995_K)//Server
		{
			if (--saveProgress <= 0)
			{
				saveProgress = 600;
				this.func_70296_d();
			}
			if (--nextUpdate <= 0)
			{
				// Indexes are updated before prices so that calculatePrice uses the new values.
				updateVar();
				calculatePrice();
				setNextUpdate();
				this.func_70296_d();
			}
			// greatDemandTime is the left operand, so it is decremented every tick whether or not
			// an event is active. The event starts on the first inactive tick at or below zero.
			if (--greatDemandTime <= 0 && !greatDemandActive)
			{
				greatDemandActive = true;
				greatDemandType = rand.nextInt(2);
				// Prices are recomputed before the broadcast so that the announced price is the
				// demand price.
				calculatePrice();
				this.func_70296_d();
				if (greatDemandType == 0){typeName = "frumento";}
				else if (greatDemandType == 1){typeName = "mais";}
				MinecraftServer.func_71276_C().func_71203_ab().func_148539_a(new ChatComponentText("Granaio: Grande richiesta di "+typeName+", prezzo al pezzo: "+getPrice(greatDemandType)+", durata richiesta 15 minuti."));
			}
			if (greatDemandActive)
			{
				if (--greatDemandExpire <= 0)
				{
					greatDemandActive = false;
					greatDemandType = 100;
					calculatePrice();
					setNextGreatDemand();
					this.func_70296_d();
				}
			}
			
			// typeName is not saved, so after a load it is rebuilt here from greatDemandType.
			if (greatDemandType == 0){typeName = "frumento";}
			else if (greatDemandType == 1){typeName = "mais";}
			
			
			
			
			// Only one player is tracked at a time and gets the greeting once. That player is
			// released beyond 20 blocks or once dead or gone, which also resets the pending sale.
			if (player == null)
			{
				player = GetClosestPlayer(12, 5, 12);
				if (player != null)
				{
					if (!CardFounded(player))
					{
						player.func_145747_a(new ChatComponentText("Avviso: Per vendere devi avere una carta prepagata nell'inventario."));
					}
					player.func_145747_a(new ChatComponentText("Granaio: Frumento: "+getPrice(0)+", Mais: "+getPrice(1)+", Balla di Frumento: "+getPrice(2)));
					if (greatDemandActive)
					{
						// Integer division rounds down: 9000 ticks left gives 450 seconds, then 7
						// minutes.
						int left = greatDemandExpire /20 /60;
						player.func_145747_a(new ChatComponentText("Grande richiesta di "+typeName+" in corso, prezzo al pezzo: "+getPrice(greatDemandType)+" Tempo Rimasto: "+left+" minuti."));
					}
				}
			}
			else if (player != null)
			{
				// Distance is measured to the block's integer coordinates, not its centre.
				if (!player.func_70089_S() || player.func_70011_f(this.field_145851_c, this.field_145848_d, this.field_145849_e) > 20.0D)
				{
					player = null;
					stacksize = 0;
					stacktype = 0;
				}
			}
			
			if (player != null)
			{
				for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
				{
					// Each money-card stack runs its own item lookup and sale.
					if (player.field_71071_by.field_70462_a[i] != null && player.field_71071_by.field_70462_a[i].func_77973_b().equals(AddedItemsBlocks.ItemMoneyCard))
					{
						ItemStack card = player.field_71071_by.field_70462_a[i];
						// A card without NBT is skipped; the balance is the float "money" tag.
						if (card.field_77990_d != null)
						{
							float money = card.field_77990_d.func_74760_g("money");
							
							EntityItem item = GetClosestItems(this.field_145851_c, this.field_145848_d, this.field_145849_e, 5, 2, 5);
							// An item sold to an earlier card this tick is dead but still listed.
							if (item != null && !item.field_70128_L && stacksize >0)
							{
								// Type 2 leaves both indexes unchanged. A lower index lowers the
								// price only at the next calculatePrice. Example: 10 items at 0.38
								// move wheat_var from 1000 to 990 and add 3.8 to the card.
								if (stacktype == 0)
								{
									wheat_var -= stacksize;
									if (wheat_var < 0) wheat_var = 0;
								}
								else if (stacktype == 1)
								{
									mais_var -= stacksize;
									if (mais_var < 0) mais_var = 0;
								}
								float nmoney = money + (stacksize * getPrice(stacktype));
								item.func_70106_y();
								stacksize = 0;
								card.field_77990_d.func_74776_a("money", nmoney);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Sends the same text as the greeting in func_145845_h.
	 */
	public void sendPriceToPlayer(EntityPlayer player)
	{
		player.func_145747_a(new ChatComponentText("Granaio: Frumento: "+getPrice(0)+", Mais: "+getPrice(1)+", Balla di Frumento: "+getPrice(2)));
		if (greatDemandActive)
		{
			int left = greatDemandExpire /20 /60;
			player.func_145747_a(new ChatComponentText("Grande richiesta di "+typeName+" in corso, prezzo al pezzo: "+getPrice(greatDemandType)+" Tempo Rimasto: "+left+" minuti."));
		}
	}
	
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        // The stored prices are the rounded values that func_145841_b writes.
        this.wheat_price = nbt.func_74760_g("wheat_price");
        this.mais_price = nbt.func_74760_g("mais_price");
        this.bale_price = nbt.func_74760_g("bale_price");
        this.wheat_var = nbt.func_74762_e("wheat_var");
        this.mais_var = nbt.func_74762_e("mais_var");
        this.nextUpdate = nbt.func_74762_e("nextUpdate");
        this.greatDemandTime = nbt.func_74762_e("greatDemand");
        this.greatDemandType = nbt.func_74762_e("greatDemandType");
        this.greatDemandActive = nbt.func_74767_n("greatDemandActive");
        this.greatDemandExpire = nbt.func_74762_e("greatDemandExpire");
    }

    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74776_a("wheat_price", getPrice(0));
        nbt.func_74776_a("mais_price", getPrice(1));
        nbt.func_74776_a("bale_price", getPrice(2));
        nbt.func_74768_a("wheat_var", this.wheat_var);
        nbt.func_74768_a("mais_var", this.mais_var);
        nbt.func_74768_a("nextUpdate", this.nextUpdate);
        nbt.func_74768_a("greatDemand", this.greatDemandTime);
        nbt.func_74768_a("greatDemandType", this.greatDemandType);
        nbt.func_74757_a("greatDemandActive", this.greatDemandActive);
        nbt.func_74768_a("greatDemandExpire", this.greatDemandExpire);
    }

    /**
     * Example: wheat_var 1000 gives 0.0003×1000+0.08 = 0.38. During a wheat demand, wheat_price
     * becomes 0.0005×(2000..2499)+0.08, which is 1.08 to about 1.33.
     */
    private void calculatePrice()
    {
    	float base_price = 0.0003F;
    	float great_price = 0.0005F;
    	
    	if (greatDemandActive)
    	{
    		if (greatDemandType == 0)
    		{
    			wheat_price = (great_price * (2000+ rand.nextInt(500))) + 0.08F;
    		}
    		else if (greatDemandType == 1)
    		{
    			mais_price = (great_price * (2000+ rand.nextInt(500))) + 0.10F;
    		}
    	}
    	
    	// When greatDemandType is 100 (no event), both crops use the base formula; otherwise only
    	// the crop that is not in demand does.
    	if (greatDemandType != 0)
    	{
    		wheat_price = (base_price * wheat_var) + 0.08F;
    	}
    	if (greatDemandType != 1)
    	{
    		mais_price = (base_price * mais_var) + 0.10F;
    	}
    	
    	// The bale price is nine times the unrounded wheat price, so 0.38 gives 3.42.
    	bale_price = (wheat_price * 9);
    	
    }
    
    private void setNextUpdate()
    {
    	// Gives 6000 to 17998 ticks between price updates.
    	nextUpdate = (6000 + (rand.nextInt(6000) + rand.nextInt(6000)));
    }
    private void setNextGreatDemand()
    {
    	// Gives 54000 to 77998 ticks until the next demand event.
    	greatDemandTime = 54000 + (rand.nextInt(12000) + rand.nextInt(12000));
    }
    
    private void updateVar()
    {
    	// Each index rises by 0 to 58 per update, capped at 2000; only sales lower it.
    	wheat_var += (rand.nextInt(20) + rand.nextInt(40));
    	if (wheat_var > 2000) wheat_var = 2000;
    	mais_var += (rand.nextInt(20) + rand.nextInt(40));
    	if (mais_var > 2000) mais_var = 2000;
    }
    
    private float getPrice(int type)
    {
    	if (type == 0)
    	{
    		// Rounds to two decimals: 0.3842 becomes 38 hundredths, which is 0.38.
    		return (float)(Math.round(wheat_price * 100.0f) / 100.0);
    	}
    	else if (type == 1)
    	{
    		return (float)(Math.round(mais_price * 100.0f) / 100.0);
    	}
    	else if (type == 2)
    	{
    		return (float)(Math.round(bale_price * 100.0f) / 100.0);
    	}
    	return 0.0F;
    }
    /**
     * True for any money card, with or without NBT, so it only decides whether the warning is
     * shown.
     */
    private boolean CardFounded(EntityPlayer player)
    {
    	for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
		{
			if (player.field_71071_by.field_70462_a[i] != null && player.field_71071_by.field_70462_a[i].func_77973_b().equals(AddedItemsBlocks.ItemMoneyCard))
			{
				return true;
			}
		}
		return false;
    }
    public boolean canUpdate()
    {
        return true;
    }
    /**
     * Searches x±xDistance and z±zDistance, from yDistance below to 1 above. The first
     * Items.field_151015_O or foodRegister.cropMais item listed is returned at once. The loop
     * exits on the first item whose unlocalized name is "tile.hayBlock", giving type 2. Other
     * items are skipped. When the list runs out it returns null and leaves stacksize unchanged;
     * any exception also gives null.
     */
    protected EntityItem GetClosestItems(double x, double y, double z, int xDistance, int yDistance, int zDistance)
    {    
        try
        {
        	if (this != null)
            {
                List itemList = this.field_145850_b.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - xDistance, y - yDistance, z - zDistance, x + xDistance, y + 1, z + zDistance));
                if (itemList != null && itemList.size() > 0)
                {
                    EntityItem entityItem = null;
                    Iterator iterator = itemList.iterator();
                    ItemStack stack;
                    Item itemType;
                    
                    do
                    {
                        if (!iterator.hasNext())
                        {
                            return null;
                        }
                        
                        entityItem = (EntityItem)iterator.next();
                        stack = entityItem.func_92059_d();
                        itemType = stack.func_77973_b();
                
                        if (itemType.equals(Items.field_151015_O)) 
                        {
                        	this.stacksize = stack.field_77994_a;
                        	this.stacktype = 0;
                        	return entityItem;
                        }
                        else if (itemType.equals(foodRegister.cropMais))
                        {
                        	this.stacksize = stack.field_77994_a;
                        	this.stacktype = 1;
                        	return entityItem;
                        }
                    }
                    while (!itemType.func_77658_a().equals("tile.hayBlock"));
                    this.stacksize = stack.field_77994_a;
                    this.stacktype = 2;
                    return entityItem;
                }
            }
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    protected EntityPlayer GetClosestPlayer(int xDistance, int yDistance, int zDistance)
    {
        try
        {
            // Unlike the box in GetClosestItems, this one extends yDistance above as well. It
            // returns the first living player listed, not the nearest.
            List playerlist = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_145851_c - xDistance, field_145848_d - yDistance, field_145849_e - zDistance, field_145851_c + xDistance, field_145848_d + yDistance, field_145849_e + zDistance));
           
            if (playerlist != null && playerlist.size() > 0)
            {
                EntityPlayer ePlayer = null;
                Iterator iterator = playerlist.iterator();               
                do
                {
                    if (!iterator.hasNext()){return null;}
                    ePlayer = (EntityPlayer)iterator.next();
                }
                while (ePlayer == null || !ePlayer.func_70089_S());
                return ePlayer;
            }  
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
	/**
	 * Packs the full saved state, so clients get prices, indexes and timers.
	 */
	public Packet func_145844_m()//getPacket
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, nbt);		
	}
	
	/**
	 * Applies the server's NBT through the normal load path.
	 */
	public void onDataPacket(NetworkManager networkmngr, S35PacketUpdateTileEntity packetupdate)
	{
		func_145839_a(packetupdate.func_148857_g());
	}
	
	public void loadChunks() {
        if(!this.field_145850_b.field_72995_K) {
            // Asks for a ticket while it has none; with none given the chunk is not forced this
            // tick and the next tick asks again.
            if(chunkTicket == null) {
                chunkTicket = ForgeChunkManager.requestTicket(home.instance, this.field_145850_b, ForgeChunkManager.Type.NORMAL);
            }
            
            if(chunkTicket == null) {return;}
            
            // The ticket's mod data records type 0 and this block's position.
            this.chunkTicket.getModData().func_74768_a("type", 0);
            this.chunkTicket.getModData().func_74768_a("blockX", field_145851_c);
            this.chunkTicket.getModData().func_74768_a("blockY", field_145848_d);
            this.chunkTicket.getModData().func_74768_a("blockZ", field_145849_e);
            // Chunk coordinates come from an arithmetic shift by 4, so x=37 gives chunk 2 and x=-1
            // gives chunk -1.
            ForgeChunkManager.forceChunk(chunkTicket, new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4));
        }
	}
	
	public void unloadChunks() {
        // Unforces the same chunk through the ticket held in chunkTicket.
        ForgeChunkManager.unforceChunk(chunkTicket, new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4));
    	
	}
	public void loadTicket(ForgeChunkManager.Ticket ticket)
	{
		// An existing ticket is kept, but the chunk is still forced with the ticket passed in.
		if (this.chunkTicket == null) {
			this.chunkTicket = ticket;
		}
		ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(this.field_145851_c >> 4, this.field_145849_e >> 4);
		ForgeChunkManager.forceChunk(ticket, loadChunk);
	}
}
