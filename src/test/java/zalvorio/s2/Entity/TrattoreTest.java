/*
 * Drives the tractor entity with each of its attachable tools through the shared vehicle helpers.
 * A sneak-click holding a tool attaches it, a sneak-click with an empty hand opens its 27 slots,
 * and a plain click seats the player. Key codes, sent as the network handler would send them,
 * switch tools on or change modes. The seeder tills and sows while the tractor moves, the spreader
 * ripens crops, and the box gathers loose crop items and unloads them. The later tests check the
 * box's stacking limits, driving while it works, a second player's clicks having no effect, NBT
 * keeping the tool and seed choice, and a hit failing while a slot holds items.
 */
package zalvorio.s2.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.food.foodRegister;

public class TrattoreTest extends VehicleTest {

	@Test
	public void seederTillsAndSowsWheatThenMaizeWhileDriving() {
		field(Blocks.field_150346_d, 30);
		EntityTrattore t = placeWith(AddedItemsBlocks.ItemTrattore, EntityTrattore.class);
		ItemStack seeder = new ItemStack(AddedItemsBlocks.ItemSeminatrice);
		click(t, player, seeder, true);
		// Attaching the seeder uses up the held stack, whose size drops to 0.
		assertEquals(0, seeder.field_77994_a);
		assertTrue(t.getSeminatriceCollegata());
		// sneak-click with an empty hand opens its 27 slots; seeds go in through them
		click(t, player, null, true);
		player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151014_N, 10));
		player.field_71070_bA.func_75139_a(1).func_75215_d(new ItemStack(foodRegister.seedMais, 64));
		player.func_71053_j();
		// A plain click seats the player, after which key presses reach the tractor.
		click(t, player, null, false);
		assertEquals(t, player.field_70154_o);

		// Key 0 switches the seeder on and sends the status line to the rider's chat.
		key(player, 0);
		assertTrue(t.getSeminatriceAccesa());
		assertTrue(player.chat.contains("Seminatrice Accesa"));
		tick(1);
		// a 6x6 patch behind the tractor: farmland, the 10 wheat seeds sown
		assertEquals(36, count(Blocks.field_150458_ak, 63));
		assertEquals(10, count(Blocks.field_150464_aj, 64));
		assertEquals(0, stacked(t, Items.field_151014_N));
		// After key 1 sets the seed choice to 1, the next tick sows the 26 bare blocks with maize:
		// 64 - 26 = 38 seeds remain.
		key(player, 1);
		assertEquals(1, t.getSeme());
		tick(1);
		assertEquals(26, count(foodRegister.blockMais, 64));
		assertEquals(38, stacked(t, foodRegister.seedMais));

		// A forward input of 1 drives the tractor on. Each newly tilled block gets maize, so the
		// maize count equals the farmland minus the 10 wheat blocks, and the seeds used match that
		// count.
		player.field_70701_bs = 1F;
		tick(20);
		int farmland = count(Blocks.field_150458_ak, 63);
		assertTrue(t.field_70161_v > 2 && farmland > 36);
		assertEquals(farmland - 10, count(foodRegister.blockMais, 64));
		assertEquals(64 - (farmland - 10), stacked(t, foodRegister.seedMais));

		// off the seat, the tool switches off
		player.func_70078_a(null);
		tick(1);
		assertFalse(t.getSeminatriceAccesa());
	}

	@Test
	public void spreaderRipensCropsAndBoxGathersAndUnloadsWheat() {
		field(Blocks.field_150458_ak, 10);
		EntityTrattore t = placeWith(AddedItemsBlocks.ItemTrattore, EntityTrattore.class);
		click(t, player, new ItemStack(AddedItemsBlocks.ItemSpargifertilizzante), true);
		assertTrue(t.getSpargifertilizzanteCollegato());
		// one tool at a time
		ItemStack box = new ItemStack(AddedItemsBlocks.ItemCassonePiccolo);
		// While the spreader is attached, the box is refused and its stack keeps its 1 item.
		click(t, player, box, true);
		assertEquals(1, box.field_77994_a);
		// Wheat at stage 2 covers the whole 21 by 21 area, so the 36 crops that reach 7 show
		// exactly the patch the spreader reached.
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 10; z++)
				world.func_147465_d(x, 64, z, Blocks.field_150464_aj, 2, 3);
		// Fertilizer goes into slot 5, and one is used per ripened crop: 64 - 36 = 28 remain.
		t.func_70299_a(5, new ItemStack(AddedItemsBlocks.ItemFertilizzante, 64));
		click(t, player, null, false);
		key(player, 0);
		assertTrue(t.getSpargifertilizzanteAcceso());
		tick(1);
		int ripe = 0;
		for (int x = -10; x <= 10; x++)
			for (int z = -10; z <= 10; z++)
				if (world.func_72805_g(x, 64, z) == 7)
					ripe++;
		assertEquals(36, ripe);
		assertEquals(64 - 36, stacked(t, AddedItemsBlocks.ItemFertilizzante));

		// stick detaches the spreader, dropping it; then the box goes on
		click(t, player, new ItemStack(Items.field_151055_y), true);
		assertFalse(t.getSpargifertilizzanteCollegato());
		assertEquals(1, dropped(AddedItemsBlocks.ItemSpargifertilizzante));
		t.func_70304_b(5);
		click(t, player, box, true);
		assertTrue(t.getCassoneCollegato());

		// wheat lying 5 blocks out on the unloading side is gathered into the box
		double a = Math.toRadians(t.field_70177_z - 80);
		EntityItem wheat = new EntityItem(world, t.field_70165_t - Math.sin(a) * 5, t.field_70163_u, t.field_70161_v + Math.cos(a) * 5, new ItemStack(Items.field_151015_O, 20));
		world.func_72838_d(wheat);
		tick(2);
		assertTrue(wheat.field_70128_L);
		assertEquals(20, stacked(t, Items.field_151015_O));
		// Ten more ticks let the box's fill level rise above 0 while it holds the 20 wheat.
		tick(10);
		assertTrue(t.getCassoneLivello() > 0);

		// Key 1 starts unloading, and 5 ticks move 5 wheat out: 20 - 5 = 15 remain in the box.
		key(player, 1);
		assertTrue(player.chat.contains("Scarico cassone avviato"));
		tick(5);
		assertEquals(15, stacked(t, Items.field_151015_O));
		assertEquals(5, dropped(Items.field_151015_O));
	}

	@Test
	public void boxLosesAndMakesNoCropAndDrivesOnWhileItGathersOrUnloads() {
		field(Blocks.field_150346_d, 10);
		EntityTrattore t = placeWith(AddedItemsBlocks.ItemTrattore, EntityTrattore.class);
		click(t, player, new ItemStack(AddedItemsBlocks.ItemCassonePiccolo), true);
		click(t, player, null, false);
		// With 20 wheat already in slot 0, merging the 60 fills it to 64, and the other 16 stay on
		// the ground until a later tick, for 80 in all beside the 10 maize.
		t.func_70299_a(0, new ItemStack(Items.field_151015_O, 20));
		double a = Math.toRadians(t.field_70177_z - 80);
		double x = t.field_70165_t - Math.sin(a) * 5, z = t.field_70161_v + Math.cos(a) * 5;
		// a merge past 64 leaves the rest on the ground, gathered next though maize lies there too
		world.func_72838_d(new EntityItem(world, x, t.field_70163_u, z, new ItemStack(Items.field_151015_O, 60)));
		world.func_72838_d(new EntityItem(world, x, t.field_70163_u, z, new ItemStack(foodRegister.cropMais, 10)));
		tick(3);
		assertEquals(80, stacked(t, Items.field_151015_O));
		assertEquals(10, stacked(t, foodRegister.cropMais));
		// a full box leaves a seen stack on the ground, and makes none once it has gone
		for (int i = 0; i < 27; i++)
			t.func_70299_a(i, new ItemStack(Items.field_151015_O, 64));
		EntityItem seen = new EntityItem(world, x, t.field_70163_u, z, new ItemStack(Items.field_151015_O, 5));
		world.func_72838_d(seen);
		tick(1);
		assertFalse(seen.field_70128_L);
		seen.func_70106_y();
		t.func_70304_b(26);
		// With slot 26 freed and the seen stack removed, two ticks leave exactly 26 * 64 wheat.
		tick(2);
		assertEquals(26 * 64, stacked(t, Items.field_151015_O));

		// it drives on in a tick that gathers a stack, and while it unloads
		world.func_72838_d(new EntityItem(world, x, t.field_70163_u, z, new ItemStack(Items.field_151015_O, 5)));
		player.field_70701_bs = 1F;
		// z0 is taken before the tick, so the check shows the tractor moving during the tick that
		// gathers the 5 wheat.
		double z0 = t.field_70161_v;
		tick(1);
		assertEquals(26 * 64 + 5, stacked(t, Items.field_151015_O));
		assertTrue(t.field_70161_v > z0);
		// Key 1 starts the unload; in 3 ticks 3 wheat are dropped while z grows by more than 0.5.
		key(player, 1);
		z0 = t.field_70161_v;
		tick(3);
		assertEquals(3, dropped(Items.field_151015_O));
		assertTrue(t.field_70161_v > z0 + 0.5);
	}

	@Test
	public void breaksOnlyWhenEmptyDroppingToolAndKeepsStateThroughNbt() {
		field(Blocks.field_150346_d, 5);
		EntityTrattore t = placeWith(AddedItemsBlocks.ItemTrattore, EntityTrattore.class);
		click(t, player, new ItemStack(AddedItemsBlocks.ItemSeminatrice), true);
		t.func_70299_a(26, new ItemStack(foodRegister.seedMais, 7));
		click(t, player, null, false);
		key(player, 1);
		// while one player rides, another's clicks change nothing
		EntityPlayerMP other = player(3, 64, 3);
		ItemStack stick = new ItemStack(Items.field_151055_y);
		assertTrue(click(t, other, stick, true));
		assertTrue(click(t, other, null, false));
		assertTrue(t.getSeminatriceCollegata());
		assertEquals(player, t.field_70153_n);
		player.func_70078_a(null);

		NBTTagCompound tag = new NBTTagCompound();
		// Saving and loading into a fresh tractor must keep the seeder, the seed choice 1, the 7
		// maize in slot 26 and the x position.
		t.func_70109_d(tag);
		EntityTrattore back = new EntityTrattore(world);
		back.func_70020_e(tag);
		assertTrue(back.getSeminatriceCollegata());
		assertEquals(1, back.getSeme());
		assertEquals(7, back.func_70301_a(26).field_77994_a);
		assertEquals(t.field_70165_t, back.field_70165_t, 1e-9);

		DamageSource hit = new DamageSource("player", player, player);
		// With 7 seeds in slot 26 the hit has no effect. After that slot is cleared, the same hit
		// breaks the tractor and drops both the tractor and the attached seeder as items.
		t.func_70097_a(hit, 1F);
		assertFalse(t.field_70128_L);
		assertEquals(0, dropped(AddedItemsBlocks.ItemTrattore));
		t.func_70304_b(26);
		t.func_70097_a(hit, 1F);
		assertTrue(t.field_70128_L);
		assertEquals(1, dropped(AddedItemsBlocks.ItemTrattore));
		assertEquals(1, dropped(AddedItemsBlocks.ItemSeminatrice));
	}
}
