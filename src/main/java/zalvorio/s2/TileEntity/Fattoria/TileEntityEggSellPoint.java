/*
 * Turns items into coins for a player who stands at the block. On the server, each tick it takes
 * the first player listed in a small box around the block. For every main-inventory slot holding
 * Items.field_151110_aK, it adds one ItemEuro50c and removes one item from that slot, so each slot
 * converts at most one item per tick. On the client it only decreases rotation by 3 each tick.
 */
package zalvorio.s2.TileEntity.Fattoria;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import zalvorio.s2.AddedItemsBlocks;

public class TileEntityEggSellPoint extends TileEntity 
{
	/**
	 * Changed only on the client and never wrapped, so it grows more negative without bound.
	 */
	public float rotation = 0F;
	EntityPlayer player;
	
    public void func_145845_h() 
    {
    	super.func_145845_h();
        if (this.field_145850_b.field_72995_K)
        {
            this.rotation -= 3;
        }
        if (!this.field_145850_b.field_72995_K)
        {
        	// The box spans x±1 and z±1, and from 2 blocks below to 1 block above the block.
        	player = GetClosestPlayer(1, 2, 1);
	        if (player != null)
	        {
	        	ItemStack[] stacks = player.field_71071_by.field_70462_a;
				for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
				{
					if (stacks[i] != null && stacks[i].func_77973_b().equals(Items.field_151110_aK))
					{
						// func_70441_a returns false when the coin does not fit, and then the slot
						// keeps its item.
						if (player.field_71071_by.func_70441_a(new ItemStack(AddedItemsBlocks.ItemEuro50c, 1)))
						{
							stacks[i].field_77994_a--;
							if (stacks[i].field_77994_a <= 0)
							{
								// Only a slot that has been emptied is cleared and pushed to the
								// client with S2FPacketSetSlot; this branch runs only on the
								// server, where players are EntityPlayerMP.
								player.field_71071_by.func_70299_a(i, null);
								Slot slot = player.field_71070_bA.func_75147_a(player.field_71071_by, i);
								((EntityPlayerMP)player).field_71135_a.func_147359_a(new S2FPacketSetSlot(player.field_71070_bA.field_75152_c, slot.field_75222_d, null));		
							}
						}
					}
				}
	        }
        }
    }
    /**
     * The box reaches yDistance below but a fixed 1 block above. It returns the first non-null
     * player listed, not the nearest, and any exception gives null.
     */
    protected EntityPlayer GetClosestPlayer(int xDistance, int yDistance, int zDistance)
    {
        try
        {
            List playerlist = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_145851_c - xDistance, field_145848_d - yDistance, field_145849_e - zDistance, field_145851_c + xDistance, field_145848_d + 1, field_145849_e + zDistance));
           
            if (playerlist != null && playerlist.size() > 0)
            {
                EntityPlayer ePlayer = null;
                Iterator iterator = playerlist.iterator();               
                do
                {
                    if (!iterator.hasNext()){return null;}
                    ePlayer = (EntityPlayer)iterator.next();
                }
                while (ePlayer == null);
                return ePlayer;
            }  
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
