/*
 * Checks a robot entity placed beside its base on a dirt field: after ticking, it parks on the
 * base, leaves to collect a nearby dropped item, and returns. A right-click on the base toggles a
 * model flag, and a player's hit removes the robot and leaves its placing item on the ground. All
 * of it runs as one ordered scenario, because each step relies on the position and world state
 * that the earlier ticks left behind.
 */
package zalvorio.s2.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.Entity.irobot.EntityIrobot;
import zalvorio.s2.Entity.irobot.base.TileEntityIrobotBase;

public class IrobotTest extends VehicleTest {

	@Test
	public void docksOnItsBaseFetchesADroppedItemAndTurnsBackIntoItsItem() {
		field(Blocks.field_150346_d, 12);
		place(AddedItemsBlocks.IrobotBase, 5, 64, 0, player);
		// Placing as the player at the field's corner stores 1 at the base, and the docking
		// position asserted below depends on that value.
		assertEquals(1, world.func_72805_g(5, 64, 0));
		EntityIrobot r = placeWith(AddedItemsBlocks.ItemIrobot, EntityIrobot.class);
		tick(60);
		// docked on the base: meta 1 puts it at z + 0.55 facing 0
		assertEquals(5.5, r.field_70165_t, 1e-9);
		assertEquals(0.55, r.field_70161_v, 1e-9);
		assertEquals(0F, r.field_70177_z, 0F);

		EntityItem junk = new EntityItem(world, -6.5, 64, 4.5, new ItemStack(Items.field_151055_y));
		junk.field_70159_w = junk.field_70179_y = 0;
		world.func_72838_d(junk);
		// After 30 ticks the item is still there and the robot has not left the base, so
		// collection does not start at once.
		tick(30);
		assertFalse(junk.field_70128_L);
		assertEquals(5.5, r.field_70165_t, 1e-9);
		// Ticks one at a time, for at most 200 ticks, and stops as soon as the item is gone, so
		// the check does not depend on an exact travel time.
		for (int i = 0; i < 200 && !junk.field_70128_L; i++)
			tick(1);
		assertTrue(junk.field_70128_L);
		// The distance is measured at the robot's own height, so only the horizontal gap to where
		// the item lay counts, and it must be within 1.1 blocks.
		assertTrue(r.func_70011_f(-6.5, r.field_70163_u, 4.5) <= 1.1);
		assertEquals(0, dropped(Items.field_151055_y));
		tick(100);
		assertEquals(5.5, r.field_70165_t, 1e-9);

		// right-click on the base switches its model and sends the change to the players
		TileEntityIrobotBase base = (TileEntityIrobotBase)world.func_147438_o(5, 64, 0);
		int sent = player.field_71135_a.sentPackets.size();
		AddedItemsBlocks.IrobotBase.func_149727_a(world, 5, 64, 0, player, 1, 0.5F, 0.2F, 0.5F);
		assertTrue(base.tipo2);
		assertEquals(sent + 1, player.field_71135_a.sentPackets.size());
		AddedItemsBlocks.IrobotBase.func_149727_a(world, 5, 64, 0, player, 1, 0.5F, 0.2F, 0.5F);
		assertFalse(base.tipo2);

		r.func_70097_a(new DamageSource("player", player, player), 1F);
		tick(1);
		assertTrue(r.field_70128_L);
		assertEquals(1, dropped(AddedItemsBlocks.ItemIrobot));
	}
}
