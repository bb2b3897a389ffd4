/*
 * Sells fertiliser when the block is clicked, in the server's world only, for either a held 5 euro
 * item or a money card holding at least 5. Cash is paid by taking one item off the held stack, and
 * when the stack runs out the hotbar slot is cleared and synced to the client. The card is paid by
 * lowering the float under its "money" tag. Both routes spawn the same 64-item stack; a card with
 * no tag gets nothing, and any other held item or an empty hand gets a chat hint.
 */
package zalvorio.s2.blocks.fattoria;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.TileEntity.Fattoria.TileEntitySerbatoioFertilizzante;

/**
 * The seed tank's body, selling 64 fertiliser (the tractor's spreader uses it) for 5 euro.
 */
public class BlockSerbatoioFertilizzante extends BlockSerbatoioSemi {
	
	public BlockSerbatoioFertilizzante () {
		super();
		this.func_149663_c("BlockSerbatoioFertilizzante");
	}
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		
		return new TileEntitySerbatoioFertilizzante();
	}	
	@Override
	 public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
    { 
			 // field_72995_K is the world's client flag, so the sale runs only on the server.
			 if (world.field_72995_K) 
				return;
			 
			 if (player.func_70694_bm() != null) {
				 
				  Item heldItem = player.func_70694_bm().func_77973_b();
				 
				   // Cash route: one 5 euro item buys 64 fertiliser.
				   if (heldItem.equals(AddedItemsBlocks.ItemEuro5) && player.func_70694_bm().field_77994_a > 0) {
					 
				   // E.g. a stack of 3 drops to 2; a stack of 1 drops to 0 and is cleared below.
				   player.func_70694_bm().field_77994_a -- ;
				
				   if (player.func_70694_bm().field_77994_a <= 0) {
				
					   
					   // The emptied stack leaves the selected hotbar slot, and S2FPacketSetSlot,
					   // built from the open container's window id and that slot's number, tells
					   // the client the slot is empty.
					   player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,null);
					 
					   Slot slot = player.field_71070_bA.func_75147_a(player.field_71071_by, player.field_71071_by.field_70461_c);
		                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new S2FPacketSetSlot(player.field_71070_bA.field_75152_c, slot.field_75222_d, null));
			    	    }
				  
				   	// The fertiliser drops at the player's position as an item entity, not into the
				   	// inventory.
				   	EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(AddedItemsBlocks.ItemFertilizzante, 64));
				   	world.func_72838_d(item);
					    
				
				   				
			      }
				   else if (heldItem.equals(AddedItemsBlocks.ItemMoneyCard)) {
					   
					   ItemStack stack = player.func_70694_bm();
					   if (stack.field_77990_d != null) {
						   
						   // A card whose tag lacks the key reads as 0 and gets the shortage
						   // message.
						   float money = stack.field_77990_d.func_74760_g("money");
						   
						   // E.g. a balance of 7.5 becomes 2.5 and pays; 4.9 gets the message.
						   if (money >= 5) {
							   
							   // The balance is a float. 5 is deducted before the fertiliser drops, the
							   // same price as the cash route.
							   stack.field_77990_d.func_74776_a("money", money - 5);
							   
							   EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(AddedItemsBlocks.ItemFertilizzante, 64));
							   world.func_72838_d(item);
							   
						   }else
						   player.func_145747_a(new ChatComponentText("Non possiedi soldi sufficienti nella carta di debito, costo del fertilizzante 5 euro."));
					   }
				   }else
					   player.func_145747_a(new ChatComponentText("Clicca usando 5 euro, oppure usando una carta di debito, ricevi fertilizzante."));
				   
			 }else
				 player.func_145747_a(new ChatComponentText("Clicca usando 5 euro, oppure usando una carta di debito, ricevi fertilizzante."));
				   
	
		
	 }
}
