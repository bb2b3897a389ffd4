/*
 * Tests for corn (Mais) and tomato crop blocks, driven through a seed used on farmland, world
 * ticks, bone meal through the IGrowable methods, sneaking activation and breaking the block.
 * drops counts dropped items of one kind by stack size; it skips entities with field_70128_L set
 * and calls func_70106_y on every other EntityItem, whatever its item. The tests rely on this so
 * that each count sees only drops made since the previous call.
 */
package zalvorio.s2.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import zalvorio.s2.ModTest;
import zalvorio.s2.food.tileentity.TileEntityMais;

public class CropsTest extends ModTest {

	/** Uses the seed on the top face of farmland at x,63,z, as a player's right-click would. */
	private void plant(EntityPlayerMP player, Item seed, int x, int z) {
		// Setting the block at y 63 each time lets the same spot be planted again after a harvest;
		// using a stack of 2 lets the test check that exactly one seed was spent, 2 - 1 = 1.
		world.func_147449_b(x, 63, z, Blocks.field_150458_ak);
		ItemStack stack = new ItemStack(seed, 2);
		assertTrue(seed.func_77648_a(stack, player, world, x, 63, z, 1, 0.5F, 1F, 0.5F));
		assertEquals(1, stack.field_77994_a);
	}

	/** Bone meal as the host's ItemDye applies it; false when the plant refuses it. */
	private boolean boneMeal(int x, int y, int z) {
		// The cast assumes the block there is an IGrowable. func_149851_a decides whether bone
		// meal is accepted at all; only then is func_149852_a asked, using the world's random,
		// whether this use grows the plant. An accepted use that rolls no growth still returns
		// true, so loops over boneMeal count uses, not growth stages.
		IGrowable plant = (IGrowable)world.func_147439_a(x, y, z);
		if (!plant.func_149851_a(world, x, y, z, world.field_72995_K))
			return false;
		Random rand = world.field_73012_v;
		if (plant.func_149852_a(world, rand, x, y, z))
			plant.func_149853_b(world, rand, x, y, z);
		return true;
	}

	private int drops(Item item) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && !((EntityItem)o).field_70128_L) {
				if (((EntityItem)o).func_92059_d().func_77973_b() == item)
					n += ((EntityItem)o).func_92059_d().field_77994_a;
				((EntityItem)o).func_70106_y();
			}
		return n;
	}

	@Test
	public void cornIsPlantedGrowsToSevenAndDropsCornOrSeeds() {
		EntityPlayerMP player = player(5.5, 64, 5.5);
		plant(player, foodRegister.seedMais, 0, 0);
		// The plant appears one above the farmland, at y 64, with meta 0; a second seed on the
		// same spot is refused.
		assertSame(foodRegister.blockMais, world.func_147439_a(0, 64, 0));
		assertEquals(0, world.func_72805_g(0, 64, 0));
		assertFalse(foodRegister.seedMais.func_77648_a(new ItemStack(foodRegister.seedMais), player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));

		// Three ticks give meta 3, one stage per tick, and breaking then yields one seed; ten
		// ticks stop at 7, and the ripe plant drops 1 or 2 cropMais.
		tick(3);
		assertEquals(3, world.func_72805_g(0, 64, 0));
		world.func_147480_a(0, 64, 0, true);
		assertEquals(1, drops(foodRegister.seedMais));

		plant(player, foodRegister.seedMais, 0, 0);
		tick(10);
		assertEquals(7, world.func_72805_g(0, 64, 0));
		world.func_147480_a(0, 64, 0, true);
		int corn = drops(foodRegister.cropMais);
		assertTrue("dropped " + corn, corn >= 1 && corn <= 2);

		// fertilised with bone meal the ripe corn drops one more
		plant(player, foodRegister.seedMais, 0, 0);
		// Bone meal is applied until it is refused; 2 to 4 accepted uses bring the plant from 0 to
		// 7, and the ripe plant then drops 2 or 3, one more than unfertilised.
		int uses = 0;
		while (boneMeal(0, 64, 0))
			uses++;
		assertTrue(uses >= 2 && uses <= 4);
		assertEquals(7, world.func_72805_g(0, 64, 0));
		world.func_147480_a(0, 64, 0, true);
		corn = drops(foodRegister.cropMais);
		assertTrue("dropped " + corn, corn >= 2 && corn <= 3);

		// off farmland the plant breaks on its next tick
		plant(player, foodRegister.seedMais, 0, 0);
		// Replacing the farmland with Blocks.field_150346_d leaves Blocks.field_150350_a after one
		// tick, with one seed dropped.
		world.func_147449_b(0, 63, 0, Blocks.field_150346_d);
		tick(1);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(1, drops(foodRegister.seedMais));
	}

	@Test
	public void boneMealAndHarvestTakeTheTargetedCornPlantNotTheLastOneMade() {
		// The plant at 2, 0 is made last, but only the one at 0, 0 is fertilised; each has its own
		// TileEntityMais flag, so code that acted on the newest plant would fail here.
		EntityPlayerMP player = player(5.5, 64, 5.5);
		plant(player, foodRegister.seedMais, 0, 0);
		plant(player, foodRegister.seedMais, 2, 0);
		while (boneMeal(0, 64, 0));
		assertTrue(((TileEntityMais)world.func_147438_o(0, 64, 0)).fertilizzato);
		assertFalse(((TileEntityMais)world.func_147438_o(2, 64, 0)).fertilizzato);
		// with the random extra at 0, the ripe fertilised plant drops exactly 2
		world.field_73012_v = new Random() {
			public int nextInt(int n) {
				return 0;
			}
		};
		world.func_147480_a(0, 64, 0, true);
		assertEquals(2, drops(foodRegister.cropMais));
	}

	@Test
	public void tomatoGrowsByDayAndSneakHarvestDropsTomatoesBackToStageThree() {
		EntityPlayerMP player = player(5.5, 64, 5.5);
		Block tomato = foodRegister.blockTomato;
		plant(player, foodRegister.seedTomato, 0, 0);
		// At world time 12000, five ticks leave stage 0; at time 0, ten ticks reach stage 7, so
		// growth depends on the time.
		world.func_72877_b(12000);
		tick(5);
		assertEquals(0, world.func_72805_g(0, 64, 0));
		world.func_72877_b(0);
		tick(10);
		assertEquals(7, world.func_72805_g(0, 64, 0));

		// Activating without sneaking changes nothing; after func_70095_a(true), the same call
		// drops 2 or 3 tomatoes and sets the plant back to stage 3 without breaking it.
		tomato.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(7, world.func_72805_g(0, 64, 0));
		assertEquals(0, drops(foodRegister.Tomato));
		player.func_70095_a(true);
		tomato.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(3, world.func_72805_g(0, 64, 0));
		int n = drops(foodRegister.Tomato);
		assertTrue("dropped " + n, n >= 2 && n <= 3);

		while (boneMeal(0, 64, 0));
		world.func_147480_a(0, 64, 0, true);
		n = drops(foodRegister.Tomato);
		assertTrue("dropped " + n, n >= 2 && n <= 4);
	}
}
