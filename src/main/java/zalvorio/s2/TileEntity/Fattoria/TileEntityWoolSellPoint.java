/*
 * On the server, trades items whose func_77658_a name equals "tile.cloth" for
 * AddedItemsBlocks.ItemEuro2 with a player standing at the block. On each tick, GetClosestPlayer
 * picks a player from a small box around the block. Then each main inventory slot holding that
 * item gives up one piece for every coin that fits into the player's inventory. An emptied slot is
 * cleared, and the client is sent a slot update for it.
 */
package zalvorio.s2.TileEntity.Fattoria;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import zalvorio.s2.AddedItemsBlocks;

public class TileEntityWoolSellPoint extends TileEntity{


	/**
	 * Player chosen on the latest server tick; it is reassigned every tick, possibly to null.
	 */
	EntityPlayer player;
	
	public TileEntityWoolSellPoint() 
	{
	
	}
	
	
	@Override
    public void func_145845_h()
    {
        super.func_145845_h();
               
        if(!this.field_145850_b.field_72995_K)
        {
        	
        	// The box spans 1 block each way horizontally and runs from 1 below to 1 above the
        	// block.
        	this.player = this.GetClosestPlayer(1,1, 1);
        	
        	
        	if(this.player != null) 
        	{
        		ItemStack stacks[] = this.player.field_71071_by.field_70462_a;
        		
        		
        		// Each matching slot trades at most one piece per tick, so a slot of 3 takes three
        		// ticks to empty.
        		for(int i = 0; i < this.player.field_71071_by.field_70462_a.length; i++)
        		{
        			if(stacks[i] != null && stacks[i].func_77973_b().func_77658_a().equals("tile.cloth"))
        			{
        				// The piece is removed only after a coin was added, so a player with a
        				// full inventory gets no trade.
        				if(this.player.field_71071_by.func_70441_a(new ItemStack(AddedItemsBlocks.ItemEuro2,1)))
        				{
        					stacks[i].field_77994_a--;
        					
        					if(stacks[i].field_77994_a <= 0)
            				{
        						
        						
        						this.player.field_71071_by.func_70299_a(i, null);
        						
        						{
        							// Finds the open container's slot for this inventory index and
        							// sends the player its window id and slot number with a null
        							// stack.
        							Slot slot = this.player.field_71070_bA.func_75147_a(this.player.field_71071_by, i);
                                    ((EntityPlayerMP)this.player).field_71135_a.func_147359_a(new S2FPacketSetSlot(this.player.field_71070_bA.field_75152_c, slot.field_75222_d, null));
        						}     						
            				}	
        				}	
        			}   			
        		}        		
        	}            
        }   	      
    }
	
	/**
	 * Returns the first non-null player in list order rather than by distance, or null when the
	 * box is empty or the query throws.
	 */
	protected EntityPlayer GetClosestPlayer(int xDistance, int yDistance, int zDistance)
    {

        try
        {
                List playerlist = this.field_145850_b.func_72872_a(EntityPlayer.class,
                AxisAlignedBB.func_72330_a( this.field_145851_c - xDistance,
                                            this.field_145848_d - yDistance,
                                            this.field_145849_e - zDistance,
                                            this.field_145851_c + xDistance,
                                            this.field_145848_d + 1,
                                            this.field_145849_e + zDistance));

            if ( playerlist != null && playerlist.size() > 0 )
            {

                EntityPlayer ePlayer = null;
                
                Iterator _iterator = playerlist.iterator();
                while ( _iterator.hasNext() )
                {
                        ePlayer = (EntityPlayer)_iterator.next();

                    if(ePlayer != null)
                    {
                    	return ePlayer;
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
}
