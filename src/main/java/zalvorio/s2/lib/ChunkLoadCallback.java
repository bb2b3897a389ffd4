/*
 * Restores chunk-loading tickets for granary sell points after a world loads. Forge calls the
 * three-argument ticketsLoaded first; it keeps only tickets of type ChunkLoaderGranaioSellPoint
 * whose stored blockX, blockY and blockZ still hold AddedItemsBlocks.GranaioSellPoint. The
 * two-argument method then receives the kept tickets and hands each one to the tile entity at
 * those coordinates through loadTicket.
 */
package zalvorio.s2.lib;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager.OrderedLoadingCallback;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.TileEntity.Fattoria.TileEntityGranaioSellPoint;

public class ChunkLoadCallback implements OrderedLoadingCallback {
	/**
	 * The value stored under the "type" key of a ticket's mod data to mark a sell point ticket.
	 */
	public static final int ChunkLoaderGranaioSellPoint = 0;
	
	@Override
	public void ticketsLoaded(List<Ticket> tickets, World world) {
		
		for (Ticket ticket : tickets) {
			
			int type = ticket.getModData().func_74762_e("type");
			
			
			if (type == ChunkLoaderGranaioSellPoint) {
				
				int blockX = ticket.getModData().func_74762_e("blockX");
				int blockY = ticket.getModData().func_74762_e("blockY");
				int blockZ = ticket.getModData().func_74762_e("blockZ");
				// The cast depends on the three-argument method having kept only tickets whose
				// coordinates hold a GranaioSellPoint block.
				TileEntityGranaioSellPoint gsp = (TileEntityGranaioSellPoint)world.func_147438_o(blockX, blockY, blockZ);
				gsp.loadTicket(ticket);
				
			}
			
		}

	}

	@Override
	public List<Ticket> ticketsLoaded(List<Ticket> tickets, World world, int maxTicketCount) {
		
		List<Ticket> validTickets = Lists.newArrayList();
		
		for (Ticket ticket : tickets) {
			
			int type = ticket.getModData().func_74762_e("type");
			
			if (type == ChunkLoaderGranaioSellPoint) {
				
				int blockX = ticket.getModData().func_74762_e("blockX");
				int blockY = ticket.getModData().func_74762_e("blockY");
				int blockZ = ticket.getModData().func_74762_e("blockZ");
				Block block = world.func_147439_a(blockX, blockY, blockZ);
				
				if (block == AddedItemsBlocks.GranaioSellPoint) {
					
					validTickets.add(ticket);

				}
			
			}
		
		}
		
		// Tickets left out of this list are not passed to the two-argument method.
		return validTickets;
	
	}

}
