/*
 * Exercises the seller entity's shop container and its day and night behaviour through the shared
 * vehicle helpers. A money card placed in slot 0 funds the shop. After a tick, the offers fill the
 * following slots, and taking one charges the card. Closing the screen puts the card and any
 * cursor stack back into the world. At night the seller walks to a bed instead of opening its
 * shop. A cactus hit leaves it standing, while a player's hit removes it and drops its placing
 * item and any card it holds. NBT save and load keeps the card and its balance.
 */
package zalvorio.s2.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.BlockBed;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.gui.blockseller.ContainerBlockSeller;

public class SellerTest extends VehicleTest {

	@Test
	public void sellsByDayForTheCardsMoneyAndSleepsInABedByNight() {
		field(Blocks.field_150346_d, 12);
		// Time 1000 is daytime, so the right-click below opens the shop; the night part later sets
		// 13000.
		world.func_72877_b(1000);
		EntityBlockSeller s = placeWith(AddedItemsBlocks.ItemBlockSeller, EntityBlockSeller.class);
		assertTrue(s.func_130002_c(player));
		Container c = player.field_71070_bA;
		assertTrue(c instanceof ContainerBlockSeller);
		ItemStack card = new ItemStack(AddedItemsBlocks.ItemMoneyCard);
		card.field_77990_d = new NBTTagCompound();
		card.field_77990_d.func_74776_a("money", 50F);
		// The card is refused by slot 1 and accepted by slot 0, so payment goes through the first
		// slot.
		assertFalse(c.func_75139_a(1).func_75214_a(card));
		assertTrue(c.func_75139_a(0).func_75214_a(card));
		c.func_75139_a(0).func_75215_d(card);
		// The offers appear only after a tick, so the slot checks come after it.
		tick(1);
		// goods up to 50 euro are shown (cobblestone 10 ... iron 40), gold (200) and diamond are not
		assertEquals(net.minecraft.item.Item.func_150898_a(Blocks.field_150347_e), c.func_75139_a(1).func_75211_c().func_77973_b());
		// Every slot from 1 to 23 must hold a stack, while slots 24 and 25, read from the seller
		// itself, must be null.
		for (int i = 1; i <= 23; i++)
			assertTrue(c.func_75139_a(i).func_75216_d());
		assertNull(s.func_70301_a(24));
		assertNull(s.func_70301_a(25));
		// Taking 64 cobblestone at 10 leaves 50 - 10 = 40 on the card after the next tick; the
		// slot is then either emptied or refilled with a full 64.
		ItemStack bought = c.func_75139_a(1).func_75209_a(64);
		assertEquals(64, bought.field_77994_a);
		tick(1);
		assertEquals(40F, card.field_77990_d.func_74760_g("money"), 0F);
		assertTrue(s.func_70301_a(1) == null || s.func_70301_a(1).field_77994_a == 64);

		// Closing the screen empties slot 0 and puts the very same card object into the world as
		// an item, which the loop finds by identity.
		player.func_71053_j();
		assertNull(s.func_70301_a(0));
		boolean dropped = false;
		for (Object o : world.field_72996_f)
			dropped |= o instanceof EntityItem && ((EntityItem)o).func_92059_d() == card;
		assertTrue(dropped);
		// The offers are cleared a tick after closing, as the empty slot 2 shows.
		tick(1);
		assertNull(s.func_70301_a(2));

		// night: no shop; it walks to the bed within 10 blocks and lies on it
		world.func_72877_b(13000);
		world.func_147465_d(6, 64, 2, new BlockBed(), 1, 3);
		// Polls for up to 200 ticks so that the walking time need not be exact; the asserted
		// position is where the seller lies on the bed, not the bed's own block coordinates.
		for (int i = 0; i < 200 && !s.getNoWSleep(); i++)
			tick(1);
		assertTrue(s.getNoWSleep());
		assertEquals(8, s.field_70165_t, 1e-9);
		assertEquals(65, s.field_70163_u, 1e-9);
		assertEquals(2.5, s.field_70161_v, 1e-9);
		assertEquals(0F, s.getBedDirection(), 0F);
		player.func_71053_j();
		// At night the click opens no shop, so the two containers compared next are the same
		// object.
		s.func_130002_c(player);
		assertEquals(player.field_71069_bz, player.field_71070_bA);

		// A hit of 5 from a cactus leaves it standing, while a hit of 1 from a player removes it,
		// so the damage source decides the outcome, not the amount.
		s.func_70097_a(new DamageSource("cactus", null, null), 5F);
		assertFalse(s.field_70128_L);
		s.func_70097_a(new DamageSource("player", player, player), 1F);
		assertTrue(s.field_70128_L);
		assertEquals(1, dropped(AddedItemsBlocks.ItemBlockSeller));
	}

	@Test
	public void closingTheShopDropsTheStackHeldOnTheCursor() {
		field(Blocks.field_150346_d, 12);
		world.func_72877_b(1000);
		EntityBlockSeller s = placeWith(AddedItemsBlocks.ItemBlockSeller, EntityBlockSeller.class);
		assertTrue(s.func_130002_c(player));
		assertTrue(player.field_71070_bA instanceof ContainerBlockSeller);
		ItemStack held = new ItemStack(Blocks.field_150347_e, 7);
		// The stack is set as the one held on the cursor, which is the stack the close has to
		// release.
		player.field_71071_by.func_70437_b(held);
		player.func_71053_j();
		assertNull(player.field_71071_by.func_70445_o());
		assertEquals(7, dropped(held.func_77973_b()));
	}

	@Test
	public void paysEachOfferAsItIsTakenAndKeepsTheCardThroughAReloadAndAHit() {
		field(Blocks.field_150346_d, 12);
		world.func_72877_b(1000);
		EntityBlockSeller s = placeWith(AddedItemsBlocks.ItemBlockSeller, EntityBlockSeller.class);
		s.func_130002_c(player);
		Container c = player.field_71070_bA;
		ItemStack card = new ItemStack(AddedItemsBlocks.ItemMoneyCard);
		card.field_77990_d = new NBTTagCompound();
		card.field_77990_d.func_74776_a("money", 50F);
		c.func_75139_a(0).func_75215_d(card);
		tick(1);
		// iron (40) is paid as it is taken, so logs (20) taken before the next tick are refused
		assertEquals(1, c.func_75139_a(23).func_75209_a(1).field_77994_a);
		assertEquals(10F, card.field_77990_d.func_74760_g("money"), 0F);
		assertNull(c.func_75139_a(5).func_75209_a(64));
		// cobblestone (10) is taken whole and paid even if the card leaves before the next tick
		assertEquals(64, c.func_75139_a(1).func_75209_a(32).field_77994_a);
		assertEquals(card, c.func_75139_a(0).func_75209_a(1));
		tick(1);
		assertEquals(0F, card.field_77990_d.func_74760_g("money"), 0F);

		card.field_77990_d.func_74776_a("money", 25F);
		c.func_75139_a(0).func_75215_d(card);
		NBTTagCompound tag = new NBTTagCompound();
		// Writes the seller out and reads it into a fresh entity; the card in slot 0 must keep its
		// balance of 25.
		s.func_70109_d(tag);
		EntityBlockSeller back = new EntityBlockSeller(world);
		back.func_70020_e(tag);
		assertEquals(25F, back.func_70301_a(0).field_77990_d.func_74760_g("money"), 0F);
		// Breaking the seller with the card still inside drops the card as an item.
		s.func_70097_a(new DamageSource("player", player, player), 1F);
		assertTrue(s.field_70128_L);
		assertEquals(1, dropped(AddedItemsBlocks.ItemMoneyCard));
	}
}
