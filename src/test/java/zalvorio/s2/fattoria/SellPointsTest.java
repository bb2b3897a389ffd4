/*
 * Tests for three sell-point blocks, run in the world that ModTest provides: one block takes items
 * from a player standing on it and pays in ItemEuro50c, a tank charges a coin or a money card, and
 * a granary holds a Forge chunk ticket and pays a card for dropped items. Each test builds its
 * scene with helpers that count inventory items, make a card with a set "money" float in its tag,
 * and add dropped item entities. It then advances the world with tick and checks inventories, sent
 * packets, chat lines, the card's money and the tickets.
 */
package zalvorio.s2.fattoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraftforge.common.ForgeChunkManager;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.home;

public class SellPointsTest extends ModTest {

	/**
	 * Calls func_147449_b for each x and z from -8 to 8 at y 63, which is 289 positions, so a 17
	 * by 17 layer of Blocks.field_150347_e lies under y 64, where blocks and players go.
	 */
	private void floor() {
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150347_e);
	}

	/**
	 * Sums field_77994_a over the non-null stacks of the given item, so stacks spread over several
	 * slots add up; null slots are skipped.
	 */
	private static int count(EntityPlayerMP player, Item item) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}

	/**
	 * The func_77659_a call on the card's own item, with a null player, comes first and
	 * field_77990_d is written right after it, so the test relies on that call leaving a tag on
	 * the stack; the money value then overwrites whatever it put there.
	 */
	private ItemStack cardWith(float money) {
		ItemStack card = new ItemStack(AddedItemsBlocks.ItemMoneyCard);
		card.func_77973_b().func_77659_a(card, world, null);
		card.field_77990_d.func_74776_a("money", money);
		return card;
	}

	/**
	 * The item is made at height 64.2, just above the y 64 layer, and returned so the caller can
	 * later check its field_70128_L.
	 */
	private EntityItem drop(Item item, int n, double x, double z) {
		EntityItem e = new EntityItem(world, x, 64.2, z, new ItemStack(item, n));
		world.func_72838_d(e);
		return e;
	}

	@Test
	public void eggSellPointPaysFiftyCentsAnEggToThePlayerOnIt() {
		floor();
		EntityPlayerMP player = player(0.5, 64, 0.5);
		place(AddedItemsBlocks.EggSellPoint, 0, 64, 0, player);
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151110_aK, 4);
		// A second player at 5.5, 64, 5.5 holds the same four items and must keep all of them, so
		// only the player standing on the block at 0, 0 is paid.
		EntityPlayerMP away = player(5.5, 64, 5.5);
		away.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151110_aK, 4);
		// After six ticks the four items must be gone, replaced by four ItemEuro50c (one each),
		// with slot 0 null and an S2FPacketSetSlot as the first packet sent.
		tick(6);
		assertEquals(0, count(player, Items.field_151110_aK));
		assertEquals(4, count(player, AddedItemsBlocks.ItemEuro50c));
		assertNull(player.field_71071_by.field_70462_a[0]);
		assertTrue(player.field_71135_a.sentPackets.get(0) instanceof S2FPacketSetSlot);
		assertEquals(4, count(away, Items.field_151110_aK));
	}

	@Test
	public void fertiliserTankSellsForAFiveEuroCoinOrFromACardElseHints() {
		// The tank is used by calling func_149699_a directly; hand is the inventory array itself,
		// so writing hand[0] changes what the player holds for the next call.
		EntityPlayerMP player = player(2.5, 64, 0.5);
		place(AddedItemsBlocks.SerbatoioFertilizzante, 0, 64, 0, player);
		ItemStack[] hand = player.field_71071_by.field_70462_a;

		// One ItemEuro5 is taken whole, leaving slot 0 null, and one stack of fertiliser appears.
		hand[0] = new ItemStack(AddedItemsBlocks.ItemEuro5, 1);
		AddedItemsBlocks.SerbatoioFertilizzante.func_149699_a(world, 0, 64, 0, player);
		assertNull(hand[0]);
		assertTrue(player.field_71135_a.sentPackets.get(0) instanceof S2FPacketSetSlot);
		assertEquals(1, fertiliserDrops());

		// A card holding 7 is charged 5, leaving 7 - 5 = 2 and a second drop; the next use with
		// only 2 is refused, so the money stays 2, no third drop appears and a chat line is sent
		// instead.
		ItemStack card = cardWith(7F);
		hand[0] = card;
		AddedItemsBlocks.SerbatoioFertilizzante.func_149699_a(world, 0, 64, 0, player);
		assertEquals(2F, card.field_77990_d.func_74760_g("money"), 0.001F);
		assertEquals(2, fertiliserDrops());
		AddedItemsBlocks.SerbatoioFertilizzante.func_149699_a(world, 0, 64, 0, player);
		assertEquals(2F, card.field_77990_d.func_74760_g("money"), 0.001F);
		assertEquals(2, fertiliserDrops());
		assertTrue(player.chat.get(0).startsWith("Non possiedi soldi sufficienti"));

		// With nothing held, the tank only sends a second chat line and drops nothing.
		hand[0] = null;
		AddedItemsBlocks.SerbatoioFertilizzante.func_149699_a(world, 0, 64, 0, player);
		assertTrue(player.chat.get(1).startsWith("Clicca usando 5 euro"));
		assertEquals(2, fertiliserDrops());
	}

	/**
	 * Counts every fertiliser EntityItem in field_72996_f and fails unless each one holds 64;
	 * earlier drops stay in the list, so the expected totals within one test run 1, 2, 2, 2.
	 */
	private int fertiliserDrops() {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == AddedItemsBlocks.ItemFertilizzante) {
				assertEquals(64, ((EntityItem)o).func_92059_d().field_77994_a);
				n++;
			}
		return n;
	}

	@Test
	public void granaryHoldsItsChunkSellsDroppedWheatOntoTheCardAndReleasesTheChunk() {
		floor();
		EntityPlayerMP player = player(4.5, 64, 4.5);
		ItemStack card = cardWith(0F);
		// The card sits in slot 3, not slot 0, and the test still expects it to be paid.
		player.field_71071_by.field_70462_a[3] = card;
		place(AddedItemsBlocks.GranaioSellPoint, 0, 64, 0, player);
		// One tick after placing, the first ticket of the world must cover chunk 0, 0, and the
		// player must have a chat line starting "Granaio: Frumento: ".
		tick(1);
		ForgeChunkManager.Ticket ticket = ForgeChunkManager.getTickets(world).get(0);
		// This set is kept until the block is removed at the end, when chunk 0, 0 must no longer
		// be in it.
		Set<ChunkCoordIntPair> chunks = ticket.getChunkList();
		assertTrue(chunks.contains(new ChunkCoordIntPair(0, 0)));
		assertTrue(player.chat.get(0).startsWith("Granaio: Frumento: "));

		EntityItem wheat = drop(Items.field_151015_O, 10, 1.5, -1.5);
		tick(1);
		assertTrue(wheat.field_70128_L);
		// Ten items at the lowest price, 0.0003 * 1000 + 0.08 = 0.38, give 3.80; at the highest
		// price, 0.0003 * 1058 + 0.08 = 0.3974, which rounds to 0.40, they give 4.00. The card
		// started at 0, and the bounds add a cent of slack for float error.
		float money = card.field_77990_d.func_74760_g("money");
		// first price: 0.0003 * (1000 + 0..58) + 0.08, rounded to cents
		assertTrue("paid " + money, money >= 3.79F && money <= 4.01F);

		world.func_147480_a(0, 64, 0, false);
		assertFalse(chunks.contains(new ChunkCoordIntPair(0, 0)));
	}

	/**
	 * The timeout makes a granary that waits or loops while no ticket is available fail the test
	 * instead of hanging it.
	 */
	@Test(timeout = 10000)
	public void granaryWithNoTicketLeftGoesOnAndHoldsItsChunkOnceOneIsFree() {
		floor();
		for (int i = 0; i < ForgeChunkManager.MAX_TICKETS; i++)
			ForgeChunkManager.requestTicket(home.instance, world, ForgeChunkManager.Type.NORMAL);
		EntityPlayerMP player = player(4.5, 64, 4.5);
		place(AddedItemsBlocks.GranaioSellPoint, 0, 64, 0, player);
		tick(1);
		assertTrue(player.chat.get(1).startsWith("Granaio: Frumento: "));

		// Freeing the first ticket must let the granary get one on a later tick: the ticket at
		// index MAX_TICKETS - 1 must then cover chunk 0, 0.
		ForgeChunkManager.releaseTicket(ForgeChunkManager.getTickets(world).get(0));
		tick(1);
		ForgeChunkManager.Ticket ticket = ForgeChunkManager.getTickets(world).get(ForgeChunkManager.MAX_TICKETS - 1);
		assertTrue(ticket.getChunkList().contains(new ChunkCoordIntPair(0, 0)));
	}
}
