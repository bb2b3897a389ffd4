/*
 * Runs the mod's money blocks in a test world: the wool sell point, the money card, the seed tank,
 * the granary, the ATM and the block seller. Each test places a block, sets inventories or tile
 * state directly and advances the world with tick. It then checks inventories, card balances under
 * the "money" tag key, dropped item entities, saved NBT, the player's chat list or the packets
 * sent to the player.
 */
package zalvorio.s2.fattoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Altro.TileEntityBlockSeller;
import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.TileEntity.Fattoria.TileEntityGranaioSellPoint;

public class EconomyTest extends ModTest {

	/**
	 * Right-clicking gives the new card a tag with a zero balance, so a zero argument needs no
	 * write, and any other amount replaces that balance.
	 */
	private ItemStack card(EntityPlayerMP player, float money) {
		ItemStack card = new ItemStack(AddedItemsBlocks.ItemMoneyCard);
		card.func_77973_b().func_77659_a(card, world, player);
		if (money != 0)
			card.field_77990_d.func_74776_a("money", money);
		return card;
	}

	/**
	 * Reads the balance straight from the stack tag, so the card must already have been
	 * right-clicked. A stack with no tag throws a NullPointerException here.
	 */
	private static float money(ItemStack card) {
		return card.field_77990_d.func_74760_g("money");
	}

	/**
	 * Sums the stack sizes of one item over the player's inventory array and skips empty slots;
	 * stacks of 64 and 1 give 65.
	 */
	private static int count(EntityPlayerMP player, Item item) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (s != null && s.func_77973_b() == item)
				n += s.field_77994_a;
		return n;
	}

	/**
	 * Collects the item entities in the world's loaded entity list whose stack holds the item, so
	 * one dropped stack of 64 seeds is a single entry.
	 */
	private List<EntityItem> drops(Item item) {
		List<EntityItem> out = new ArrayList<EntityItem>();
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == item)
				out.add((EntityItem)o);
		return out;
	}

	/**
	 * True if any packet recorded for the player was a set-slot packet with no stack, which tells
	 * the client a slot was emptied.
	 */
	private static boolean sentEmptySlot(EntityPlayerMP player) {
		for (Object p : player.field_71135_a.sentPackets)
			if (p instanceof S2FPacketSetSlot && ((S2FPacketSetSlot)p).stack == null)
				return true;
		return false;
	}

	@Test
	public void woolSellPointPaysOneTwoEuroCoinPerWoolPerTick() {
		world.func_147449_b(0, 63, 0, Blocks.field_150347_e);
		EntityPlayerMP player = player(0.5, 64, 0.5);
		place(AddedItemsBlocks.WoolSellPoint, 0, 64, 0, player);
		Item wool = Item.func_150898_a(Blocks.field_150325_L);
		player.field_71071_by.field_70462_a[0] = new ItemStack(wool, 2);
		// With two wool, the first tick swaps one wool for one two euro coin and the second swaps
		// the last. The third tick finds none, leaving 0 wool and 2 coins.
		tick(1);
		assertEquals(1, count(player, wool));
		assertEquals(1, count(player, AddedItemsBlocks.ItemEuro2));
		tick(2);
		assertEquals(0, count(player, wool));
		assertEquals(2, count(player, AddedItemsBlocks.ItemEuro2));
		assertTrue(sentEmptySlot(player));
	}

	@Test
	public void woolStaysWhenTheInventoryIsFull() {
		EntityPlayerMP player = player(0.5, 64, 0.5);
		place(AddedItemsBlocks.WoolSellPoint, 0, 64, 0, player);
		Item wool = Item.func_150898_a(Blocks.field_150325_L);
		// All 36 slots hold full wool stacks, so the coin has nowhere to go and all 2304 wool are
		// kept.
		for (int i = 0; i < 36; i++)
			player.field_71071_by.field_70462_a[i] = new ItemStack(wool, 64);
		tick(1);
		assertEquals(36 * 64, count(player, wool));
		assertEquals(0, count(player, AddedItemsBlocks.ItemEuro2));
	}

	@Test
	public void moneyCardGetsAZeroBalanceOnRightClickAndShowsItRounded() {
		EntityPlayerMP player = player(0, 64, 0);
		Item item = AddedItemsBlocks.ItemMoneyCard;
		ItemStack card = new ItemStack(item);
		List<String> tooltip = new ArrayList<String>();
		item.func_77624_a(card, player, tooltip, false);
		assertTrue(tooltip.isEmpty());
		item.func_77659_a(card, world, player);
		assertEquals(0F, money(card), 0F);
		item.func_77624_a(card, player, tooltip, false);
		assertEquals(Arrays.asList("Preleva e inserisci soldi dagli ATM", "Soldi nella carta: 0.0 Euro"), tooltip);

		// A balance just under 7.3 survives a second right-click, and the tooltip shows it rounded
		// to 7.3.
		card.field_77990_d.func_74776_a("money", 7.2999997F);
		item.func_77659_a(card, world, player);
		tooltip.clear();
		item.func_77624_a(card, player, tooltip, false);
		assertEquals("Soldi nella carta: 7.3 Euro", tooltip.get(1));
	}

	@Test
	public void seedTankSellsSixtyFourSeedsForAFiveEuroCoinOrFiveOnTheCard() {
		EntityPlayerMP player = player(2.5, 64, 0.5);
		Block tank = AddedItemsBlocks.SerbatoioSemi;
		place(tank, 0, 64, 0, player);
		player.field_71071_by.field_70462_a[0] = new ItemStack(AddedItemsBlocks.ItemEuro5, 1);
		// The five euro coin in hand is used up, the held slot is emptied and all 64 seeds drop as
		// one item entity.
		tank.func_149699_a(world, 0, 64, 0, player);
		assertNull(player.func_70694_bm());
		assertTrue(sentEmptySlot(player));
		assertEquals(1, drops(AddedItemsBlocks.ItemSemi).size());
		assertEquals(64, drops(AddedItemsBlocks.ItemSemi).get(0).func_92059_d().field_77994_a);

		ItemStack card = card(player, 7F);
		player.field_71071_by.field_70462_a[0] = card;
		// A card holding 7 pays 5 and is left with 2; a second seed stack drops and no chat is
		// sent.
		tank.func_149699_a(world, 0, 64, 0, player);
		assertEquals(2F, money(card), 1e-6F);
		assertEquals(2, drops(AddedItemsBlocks.ItemSemi).size());
		assertTrue(player.chat.isEmpty());
	}

	@Test
	public void seedTankHintsSpeakOfSeeds() {
		EntityPlayerMP player = player(2.5, 64, 0.5);
		Block tank = AddedItemsBlocks.SerbatoioSemi;
		place(tank, 0, 64, 0, player);
		ItemStack card = card(player, 4.5F);
		player.field_71071_by.field_70462_a[0] = card;
		// A balance of 4.5 is below the price of 5, so nothing is charged or dropped. Another item
		// in hand, and then an empty hand, each get the usage hint.
		tank.func_149699_a(world, 0, 64, 0, player);
		assertEquals(4.5F, money(card), 0F);
		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151042_j);
		tank.func_149699_a(world, 0, 64, 0, player);
		player.field_71071_by.field_70462_a[0] = null;
		tank.func_149699_a(world, 0, 64, 0, player);
		String hint = "Clicca usando 5 euro, oppure usando una carta di debito, ricevi semi.";
		assertEquals(Arrays.asList("Non possiedi soldi sufficienti nella carta di debito, costo dei semi 5 euro.", hint, hint), player.chat);
		assertTrue(drops(AddedItemsBlocks.ItemSemi).isEmpty());
	}

	/** A granary as saved in a world: the given state over what it writes now. */
	private TileEntityGranaioSellPoint granary(EntityPlayerMP placer, int greatDemandIn) {
		// Places the granary, saves it, overwrites its prices, next update and greatDemand, then
		// loads the tag back into the same tile to fix that state.
		place(AddedItemsBlocks.GranaioSellPoint, 0, 64, 0, placer);
		TileEntityGranaioSellPoint te = (TileEntityGranaioSellPoint)world.func_147438_o(0, 64, 0);
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		nbt.func_74776_a("wheat_price", 0.3849F);
		nbt.func_74776_a("mais_price", 0.4151F);
		nbt.func_74776_a("bale_price", 3.4641F);
		nbt.func_74768_a("nextUpdate", 1000);
		nbt.func_74768_a("greatDemand", greatDemandIn);
		te.func_145839_a(nbt);
		return te;
	}

	private static NBTTagCompound saved(TileEntityGranaioSellPoint te) {
		NBTTagCompound nbt = new NBTTagCompound();
		te.func_145841_b(nbt);
		return nbt;
	}

	@Test
	public void granaryGreetsOnceAndPaysDroppedWheatAtTheRoundedPrice() {
		world.func_147449_b(0, 63, -3, Blocks.field_150347_e);
		world.func_147449_b(0, 63, 3, Blocks.field_150347_e);
		EntityPlayerMP player = player(0.5, 64, -2.5);
		TileEntityGranaioSellPoint te = granary(player, 45000);
		// On the first tick the player stands by the block without a card and gets a warning and
		// the prices. The later size check shows neither message is repeated.
		tick(1);
		assertEquals(Arrays.asList("Avviso: Per vendere devi avere una carta prepagata nell'inventario.",
				"Granaio: Frumento: 0.38, Mais: 0.42, Balla di Frumento: 3.46"), player.chat);

		ItemStack card = card(player, 10F);
		player.field_71071_by.field_70462_a[5] = card;
		EntityItem wheat = new EntityItem(world, 0.5, 64, 3.5, new ItemStack(Items.field_151015_O, 64));
		world.func_72838_d(wheat);
		// The wheat is paid at the shown 0.38, not 0.3849: 64 × 0.38 = 24.32, so the balance of 10
		// becomes 34.32. The saved wheat_var drops by the 64 sold.
		tick(1);
		assertEquals(10F + 64 * 0.38F, money(card), 1e-4F);
		assertTrue(wheat.field_70128_L);
		assertEquals(1000 - 64, saved(te).func_74762_e("wheat_var"));
		assertEquals(2, player.chat.size());
	}

	@Test
	public void granaryPaysOneCardPerStackAndLetsADeadPlayerGo() {
		world.func_147449_b(0, 63, -3, Blocks.field_150347_e);
		world.func_147449_b(0, 63, 3, Blocks.field_150347_e);
		EntityPlayerMP first = player(0.5, 64, -2.5);
		granary(first, 45000);
		ItemStack a = card(first, 0F), b = card(first, 0F);
		first.field_71071_by.field_70462_a[0] = a;
		first.field_71071_by.field_70462_a[1] = b;
		tick(1);
		world.func_72838_d(new EntityItem(world, 0.5, 64, 3.5, new ItemStack(Items.field_151015_O, 10)));
		tick(1);
		// The player holds two cards, but the 10 wheat earn 3.8 in all, so a stack is paid onto
		// one card only.
		assertEquals(10 * 0.38F, money(a) + money(b), 1e-4F);

		// the tracked player dies by the block: the next player there is tracked and paid
		first.func_70097_a(new DamageSource("generic", null, null), 1000F);
		EntityPlayerMP second = player(0.5, 64, -2.5);
		ItemStack c = card(second, 0F);
		second.field_71071_by.field_70462_a[0] = c;
		// Two ticks let the player now standing at the dead player's spot be tracked. His card
		// gets the next 3.8, and the first player's cards stay unchanged.
		tick(2);
		world.func_72838_d(new EntityItem(world, 0.5, 64, 3.5, new ItemStack(Items.field_151015_O, 10)));
		tick(1);
		assertEquals(10 * 0.38F, money(c), 1e-4F);
		assertEquals(10 * 0.38F, money(a) + money(b), 1e-4F);
	}

	@Test
	public void granaryPricesFollowSupplyAndAreRoundedToCents() {
		EntityPlayerMP player = player(60, 64, 60);
		place(AddedItemsBlocks.GranaioSellPoint, 0, 64, 0, player);
		TileEntityGranaioSellPoint te = (TileEntityGranaioSellPoint)world.func_147438_o(0, 64, 0);
		tick(1);
		NBTTagCompound nbt = saved(te);
		// Rebuilds the expected prices from the saved supply counts: 0.0003 per unit plus 0.08 for
		// wheat or 0.10 for mais. The bale costs nine times the wheat, so a wheat_var of 1000
		// gives 0.38 and a bale of 3.42.
		float wheat = 0.0003F * nbt.func_74762_e("wheat_var") + 0.08F;
		float mais = 0.0003F * nbt.func_74762_e("mais_var") + 0.10F;
		te.sendPriceToPlayer(player);
		assertEquals(Arrays.asList("Granaio: Frumento: " + cents(wheat) + ", Mais: " + cents(mais) + ", Balla di Frumento: " + cents(wheat * 9)), player.chat);
	}

	private static float cents(float price) {
		// Scales to cents, rounds with Math.round and divides as a double before casting back:
		// 0.3849 becomes 38.49, then 38, then 0.38.
		return (float)(Math.round(price * 100.0F) / 100.0);
	}

	@Test
	public void greatDemandIsBroadcastAndQuotedWithTheTimeLeft() {
		EntityPlayerMP near = player(0.5, 64, -2.5);
		EntityPlayerMP far = player(200, 64, 200);
		TileEntityGranaioSellPoint te = granary(near, 1);
		// A greatDemand of 1 starts the demand on the first tick. The saved type picks wheat (0)
		// or mais, and that crop's price must lie between 1.08 and 1.35.
		tick(1);
		NBTTagCompound nbt = saved(te);
		int type = nbt.func_74762_e("greatDemandType");
		String crop = type == 0 ? "frumento" : "mais";
		float price = nbt.func_74760_g(type == 0 ? "wheat_price" : "mais_price");
		assertTrue(price >= 1.08F && price <= 1.35F);
		String broadcast = "Granaio: Grande richiesta di " + crop + ", prezzo al pezzo: " + price + ", durata richiesta 15 minuti.";
		// The broadcast reaches the distant player exactly once and is also the first line the
		// nearby player receives.
		assertEquals(Arrays.asList(broadcast), far.chat);
		assertEquals(broadcast, near.chat.get(0));
		te.sendPriceToPlayer(far);
		// The demand quote is the third line: the broadcast, then one line from sendPriceToPlayer,
		// then the quote. One tick in, 14 of the 15 minutes remain.
		assertEquals("Grande richiesta di " + crop + " in corso, prezzo al pezzo: " + price + " Tempo Rimasto: 14 minuti.", far.chat.get(2));
	}

	/** Every deposit and withdrawal of one tick counts: the balance is carried from one to the next. */
	@Test
	public void atmCountsEveryDepositAndWithdrawalOfOneTick() {
		world.func_147449_b(0, 63, 2, Blocks.field_150347_e);
		EntityPlayerMP player = player(0.5, 64, 2.5);
		place(AddedItemsBlocks.ATM, 0, 64, 0, player);
		AddedItemsBlocks.ATM.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		Container c = player.field_71070_bA;
		TileEntityATM atm = (TileEntityATM)world.func_147438_o(0, 64, 0);
		ItemStack card = card(player, 0F);
		// func_75147_a looks slots up by ATM slot index, so the card goes in ATM slot 0 and the
		// coins into deposit slots 12 and 14: 2 + 5 = 7.
		c.func_75147_a(atm, 0).func_75215_d(card);
		c.func_75147_a(atm, 12).func_75215_d(new ItemStack(AddedItemsBlocks.ItemEuro2, 1));
		c.func_75147_a(atm, 14).func_75215_d(new ItemStack(AddedItemsBlocks.ItemEuro5, 1));
		tick(1);
		assertEquals(7F, money(card), 1e-5F);

		assertEquals(AddedItemsBlocks.ItemEuro2, c.func_75147_a(atm, 13).func_75209_a(1).func_77973_b());
		assertEquals(AddedItemsBlocks.ItemEuro5, c.func_75147_a(atm, 15).func_75209_a(1).func_77973_b());
		// Taking the offered 2 and 5 and depositing a 10 in one tick gives 7 − 2 − 5 + 10 = 10, so
		// all three moves count.
		c.func_75147_a(atm, 16).func_75215_d(new ItemStack(AddedItemsBlocks.ItemEuro10, 1));
		tick(1);
		assertEquals(10F, money(card), 1e-5F);

		// the 5 taken first drops the balance below the 10 taken in the same tick: both are debited
		tick(1);
		assertEquals(AddedItemsBlocks.ItemEuro5, c.func_75147_a(atm, 15).func_75209_a(1).func_77973_b());
		assertEquals(AddedItemsBlocks.ItemEuro10, c.func_75147_a(atm, 17).func_75209_a(1).func_77973_b());
		tick(1);
		// 10 − 5 − 10 leaves the card at −5, so the balance may fall below zero.
		assertEquals(-5F, money(card), 1e-5F);
	}

	/** The shop tile charges every offer taken: a part of a stack, after a reload, and just before the card leaves. */
	@Test
	public void blockSellerChargesEachOfferTaken() {
		// The tile is registered by name so that TileEntity.func_145827_c can rebuild it from the
		// saved tag further on.
		GameRegistry.registerTileEntity(TileEntityBlockSeller.class, "TileEntityBlockSeller");
		EntityPlayerMP player = player(0.5, 64, 2.5);
		TileEntityBlockSeller shop = new TileEntityBlockSeller(99, "Mercante");
		world.func_147455_a(0, 64, 0, shop);
		ItemStack card = card(player, 50F);
		shop.func_70299_a(0, card);
		tick(1);
		// half the cobblestone (15): charged, and the rest stays for the player
		assertEquals(32, shop.func_70298_a(1, 32).field_77994_a);
		tick(2);
		// 50 − 15 = 35. Two ticks later the 32 left in slot 1 are neither charged again nor
		// refilled.
		assertEquals(35F, money(card), 1e-4F);
		assertEquals(32, shop.func_70301_a(1).field_77994_a);

		// saved and loaded with its offers: taking the dirt (13) is charged
		NBTTagCompound tag = new NBTTagCompound();
		shop.func_145841_b(tag);
		shop = (TileEntityBlockSeller)TileEntity.func_145827_c(tag);
		world.func_147455_a(0, 64, 0, shop);
		// The card is read back from the reloaded tile, because the reload builds a new tile that
		// holds its own stacks.
		card = shop.func_70301_a(0);
		assertEquals(64, shop.func_70298_a(2, 64).field_77994_a);
		tick(1);
		assertEquals(22F, money(card), 1e-4F);

		// the sand (10), then the card, both before the next tick
		assertEquals(64, shop.func_70298_a(3, 64).field_77994_a);
		assertSame(card, shop.func_70298_a(0, 1));
		// The sand is charged as soon as the card leaves, before any tick: 22 − 10 = 12.
		assertEquals(12F, money(card), 1e-4F);
		assertNull(shop.func_70301_a(4));
		assertEquals(32, shop.func_70301_a(1).field_77994_a);
	}
}
