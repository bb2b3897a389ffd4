/*
 * Runs one shared combine scenario for both the wheat and the maize combine, and checks that each
 * combine's pipe swings on its own. combine places the machine on farmland, rides it, and switches
 * harvesting on with key 0 so that it cuts the ripe crops into its inventory. Keys 1 and then 2
 * send the harvest out as items above the machine, and a held item blocks breaking until its slot
 * is cleared. The pipe test ticks three combines together to show that raising one pipe leaves
 * another's angle unchanged.
 */
package zalvorio.s2.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.Entity.Trebbia2.EntityTrebbia2;
import zalvorio.s2.food.foodRegister;

public class TrebbiaTest extends VehicleTest {

	/** Place, ride, B, harvest the ripe crop around, O and Q unload it through the pipe, break when empty. */
	<T extends Entity & IInventory> void combine(Item placer, Class<T> c, Block crop, Item harvested) {
		field(Blocks.field_150458_ak, 8);
		T e = placeWith(placer, c);
		for (int i = 0; i < 4; i++)
			world.func_147465_d(-3 + 2 * i, 64, 3, crop, 7, 3);
		world.func_147465_d(6, 64, 0, crop, 7, 3);
		click(e, player, null, false);
		assertEquals(e, player.field_70154_o);
		tick(3);
		assertEquals(5, count(crop, 64));
		key(player, 0);
		// it drives on in a tick that harvests, and in one that unloads
		double z0 = e.field_70161_v;
		player.field_70701_bs = 1F;
		tick(1);
		player.field_70701_bs = 0F;
		assertTrue(e.field_70161_v > z0);
		tick(5);
		// ripe crops within -5..4 are cut, the far one stays
		assertEquals(1, count(crop, 64));
		int got = stacked(e, harvested);
		// The range of 4 to 12 allows for a varying yield from the four crops that were cut.
		assertTrue(got >= 4 && got <= 12);

		key(player, 1);
		tick(1);
		// Key 1 alone moves nothing out; key 2 has to follow before items leave.
		assertEquals(0, dropped(harvested));
		key(player, 2);
		z0 = e.field_70161_v;
		player.field_70701_bs = 1F;
		tick(1);
		player.field_70701_bs = 0F;
		assertTrue(e.field_70161_v > z0);
		// got - 1 more ticks after the driving tick make got ticks in all, enough for every
		// harvested item to leave.
		tick(got - 1);
		assertEquals(got, dropped(harvested));
		// Every dropped item must lie more than 2 blocks above the machine, where the pipe lets it
		// out.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem)
				assertTrue(((EntityItem)o).field_70163_u > e.field_70163_u + 2);
		assertEquals(0, stacked(e, harvested));

		player.func_70078_a(null);
		e.func_70299_a(0, new net.minecraft.item.ItemStack(Items.field_151014_N));
		e.func_70097_a(new DamageSource("player", player, player), 1F);
		assertFalse(e.field_70128_L);
		e.func_70304_b(0);
		e.func_70097_a(new DamageSource("player", player, player), 1F);
		assertTrue(e.field_70128_L);
		assertEquals(1, dropped(placer));
	}

	@Test
	public void wheatCombineHarvestsAndUnloads() {
		combine(AddedItemsBlocks.ItemTrebbia, EntityTrebbia.class, Blocks.field_150464_aj, Items.field_151015_O);
	}

	@Test
	public void maizeCombineHarvestsAndUnloads() {
		combine(AddedItemsBlocks.ItemTrebbia2, EntityTrebbia2.class, foodRegister.blockMais, foodRegister.cropMais);
	}

	@Test
	public void eachCombineSwingsItsOwnPipeOnceATick() {
		EntityTrebbia a = new EntityTrebbia(world, 0, 64, 0), b = new EntityTrebbia(world, 8, 64, 0);
		EntityTrebbia2 c = new EntityTrebbia2(world, 0, 64, 8);
		world.func_72838_d(a);
		world.func_72838_d(b);
		world.func_72838_d(c);
		a.setTubo(true);
		c.setTubo(true);
		// After 10 ticks a raised pipe reads -15, while b's pipe, never raised, stays at 0. After
		// 60 more it rests at -90, and lowering moves it back by 1.5 a tick, so 2 ticks give -90 +
		// 3 = -87.
		tick(10);
		assertEquals(-15F, a.tubo_r, 0F);
		assertEquals(0F, b.tubo_r, 0F);
		assertEquals(-15F, c.tubo_r, 0F);
		tick(60);
		assertEquals(-90F, a.tubo_r, 0F);
		a.setTubo(false);
		tick(2);
		assertEquals(-87F, a.tubo_r, 0F);
	}
}
