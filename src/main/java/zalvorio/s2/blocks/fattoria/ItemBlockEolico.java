/*
 * The item form of a block, which adds two fixed Italian lines to the list it is given, stating a
 * 50 Euro payout every 10 minutes in clear weather and every 6 minutes in rain; the payout itself
 * is not computed here.
 */
package zalvorio.s2.blocks.fattoria;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockEolico extends ItemBlock{

	public ItemBlockEolico(Block block) {
		super(block);
	
	}
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
	

	list.add("Ricevi 50 Euro ogni 10 minuti con cielo sereno.");
	list.add("Ricevi 50 Euro ogni 6 minuti se piove.");
		
	}

}
