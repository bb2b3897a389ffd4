package zalvorio.s2.fattoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.gui.atm.ContainerATM;

public class ATMTest extends ModTest {

	/** A new card, its tag made by right-clicking it as the game does. */
	private ItemStack card(EntityPlayerMP player) {
		ItemStack card = new ItemStack(AddedItemsBlocks.ItemMoneyCard);
		return card.func_77973_b().func_77659_a(card, world, player);
	}

	private static float money(ItemStack card) {
		return card.field_77990_d.func_74760_g("money");
	}

	@Test
	public void depositCreditsTheCardAndTakingAnOfferedCoinDebitsIt() {
		world.func_147449_b(0, 63, 2, Blocks.field_150347_e);
		EntityPlayerMP player = player(0.5, 64, 2.5);
		place(AddedItemsBlocks.ATM, 0, 64, 0, player);
		AddedItemsBlocks.ATM.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		Container c = player.field_71070_bA;
		assertTrue(c instanceof ContainerATM);

		ItemStack card = card(player);
		Slot cardSlot = c.func_75139_a(0);
		assertTrue(cardSlot.func_75214_a(card));
		cardSlot.func_75215_d(card);
		// container slot 9 is the ATM's 1 euro deposit slot (10)
		c.func_75139_a(9).func_75215_d(new ItemStack(AddedItemsBlocks.ItemEuro1, 3));
		tick(3);
		assertEquals(3.0F, money(card), 0.001F);
		assertNull(c.func_75139_a(9).func_75211_c());

		// container slot 12 offers a 2 euro coin (ATM slot 13); taking it debits the card
		Slot offer = c.func_75139_a(12);
		assertSame(AddedItemsBlocks.ItemEuro2, offer.func_75211_c().func_77973_b());
		ItemStack taken = offer.func_75209_a(1);
		tick(1);
		assertEquals(1.0F, money(card), 0.001F);
		assertEquals(1, taken.field_77994_a);
		tick(1);
		assertNull(offer.func_75211_c());

		// closing the screen gives the card back with its balance
		player.func_71053_j();
		assertNull(((TileEntityATM)world.func_147438_o(0, 64, 0)).func_70301_a(0));
		EntityItem dropped = (EntityItem)world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(1.0F, money(dropped.func_92059_d()), 0.001F);
	}

	@Test
	public void savedATMReloadsWithItsCoins() {
		EntityPlayerMP player = player(0.5, 64, 2.5);
		place(AddedItemsBlocks.ATM, 0, 64, 0, player);
		TileEntityATM atm = (TileEntityATM)world.func_147438_o(0, 64, 0);
		// a 500 euro note in the last deposit slot: crediting it offers one in slot 27
		atm.func_70299_a(26, new ItemStack(AddedItemsBlocks.ItemEuro500, 2));
		NBTTagCompound tag = new NBTTagCompound();
		atm.func_145841_b(tag);

		TileEntity loaded = TileEntity.func_145827_c(tag);
		assertTrue(loaded instanceof TileEntityATM);
		TileEntityATM reloaded = (TileEntityATM)loaded;
		assertEquals(2, reloaded.func_70301_a(26).field_77994_a);
		assertSame(AddedItemsBlocks.ItemEuro500, reloaded.func_70301_a(26).func_77973_b());

		// the rebuilt ATM runs: with a card in it, the notes are credited and offered
		world.func_147455_a(0, 64, 0, reloaded);
		ItemStack card = card(player);
		reloaded.func_70299_a(0, card);
		tick(2);
		assertEquals(1000F, money(card), 0.001F);
		assertSame(AddedItemsBlocks.ItemEuro500, reloaded.func_70301_a(27).func_77973_b());

		// saved with the card and its offers: a coin taken after loading is still debited
		tag = new NBTTagCompound();
		reloaded.func_145841_b(tag);
		reloaded = (TileEntityATM)TileEntity.func_145827_c(tag);
		world.func_147455_a(0, 64, 0, reloaded);
		card = reloaded.func_70301_a(0);
		assertSame(AddedItemsBlocks.ItemEuro500, reloaded.func_70298_a(27, 1).func_77973_b());
		tick(1);
		assertEquals(500F, money(card), 0.001F);
	}

	/** A coin taken just before the card leaves, by hand or as the screen closes, is still debited. */
	@Test
	public void aCoinTakenJustBeforeTheCardLeavesIsDebited() {
		world.func_147449_b(0, 63, 2, Blocks.field_150347_e);
		EntityPlayerMP player = player(0.5, 64, 2.5);
		place(AddedItemsBlocks.ATM, 0, 64, 0, player);
		AddedItemsBlocks.ATM.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		Container c = player.field_71070_bA;
		ItemStack card = card(player);
		card.field_77990_d.func_74776_a("money", 3F);
		c.func_75139_a(0).func_75215_d(card);
		tick(1);
		// the 2 euro coin (ATM slot 13), then the card, both before the next tick
		assertSame(AddedItemsBlocks.ItemEuro2, c.func_75139_a(12).func_75209_a(1).func_77973_b());
		assertSame(card, c.func_75139_a(0).func_75209_a(1));
		assertEquals(1F, money(card), 0.001F);
		assertNull(c.func_75139_a(2).func_75211_c());
		tick(1);
		assertEquals(1F, money(card), 0.001F);

		// the 1 euro coin (ATM slot 11), then the screen closes
		c.func_75139_a(0).func_75215_d(card);
		tick(1);
		assertSame(AddedItemsBlocks.ItemEuro1, c.func_75139_a(10).func_75209_a(1).func_77973_b());
		player.func_71053_j();
		EntityItem dropped = (EntityItem)world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(0F, money(dropped.func_92059_d()), 0.001F);
	}

	@Test
	public void closingTheScreenDropsTheStackHeldOnTheCursor() {
		EntityPlayerMP player = player(0.5, 64, 2.5);
		place(AddedItemsBlocks.ATM, 0, 64, 0, player);
		AddedItemsBlocks.ATM.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		assertTrue(player.field_71070_bA instanceof ContainerATM);
		ItemStack held = new ItemStack(AddedItemsBlocks.ItemEuro5, 4);
		player.field_71071_by.func_70437_b(held);
		player.func_71053_j();
		assertNull(player.field_71071_by.func_70445_o());
		boolean dropped = false;
		for (Object o : world.field_72996_f)
			dropped |= o instanceof EntityItem && ((EntityItem)o).func_92059_d() == held;
		assertTrue(dropped);
	}
}
