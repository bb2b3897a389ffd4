/*
 * Checks on the client side when the invisible block is shown. Its state reads 0 after a display
 * tick in which the nearby client player holds the block, and -1 otherwise. Between display ticks
 * the player moves 20 blocks away, swaps to another block or empties the hand, and the state
 * shared by all such blocks must follow each change. The second test shows that a display tick for
 * a far block leaves the state set by a near one.
 */
package zalvorio.s2.blocks;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;

public class BlockDummyTest extends ModTest {

	@Override
	protected boolean client() {
		return true;
	}

	@Test
	public void invisibleBlockShowsOnlyToANearbyClientPlayerHoldingIt() {
		Minecraft mc = Minecraft.func_71410_x();
		World w = mc.field_71441_e;
		EntityPlayer p = mc.field_71439_g;
		w.func_147449_b(3, 64, 0, AddedItemsBlocks.Dummy);
		p.func_70107_b(0, 64, 0);
		assertEquals(-1, AddedItemsBlocks.Dummy.func_149645_b());
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(AddedItemsBlocks.Dummy);
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		assertEquals(0, AddedItemsBlocks.Dummy.func_149645_b());
		// At x 20 the player is 17 blocks from the block at x 3, which is too far for it to show.
		p.func_70107_b(20, 64, 0);
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		assertEquals(-1, AddedItemsBlocks.Dummy.func_149645_b());
		p.func_70107_b(0, 64, 0);
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		// Holding a different block hides it again.
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(Item.func_150898_a(AddedItemsBlocks.Camino));
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		assertEquals(-1, AddedItemsBlocks.Dummy.func_149645_b());
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(AddedItemsBlocks.Dummy);
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = null;
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		assertEquals(-1, AddedItemsBlocks.Dummy.func_149645_b());
	}

	@Test
	public void aFartherDummyBlockDoesNotHideTheOnesShownByANearerOne() {
		Minecraft mc = Minecraft.func_71410_x();
		World w = mc.field_71441_e;
		EntityPlayer p = mc.field_71439_g;
		w.func_147449_b(3, 64, 0, AddedItemsBlocks.Dummy);
		w.func_147449_b(20, 64, 0, AddedItemsBlocks.Dummy);
		p.func_70107_b(0, 64, 0);
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(AddedItemsBlocks.Dummy);
		AddedItemsBlocks.Dummy.func_149734_b(w, 3, 64, 0, new Random());
		// The far block at x 20 is ticked last, yet the shared state stays 0.
		AddedItemsBlocks.Dummy.func_149734_b(w, 20, 64, 0, new Random());
		assertEquals(0, AddedItemsBlocks.Dummy.func_149645_b());
	}
}
