/*
 * Tests drop handling and food values. A sheep killed with a player damage source must drop 1 to 3
 * CarneOvina; a lava kill or a chicken drops none; tall grass yields exactly the mod's two seeds.
 * mutton counts every CarneOvina item in the world list without removing any, so kill reports the
 * difference that one kill makes.
 */
package zalvorio.s2.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.util.DamageSource;

import org.junit.Test;

import zalvorio.s2.ModTest;

public class FoodEventsTest extends ModTest {

	int mutton() {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().func_77973_b() == foodRegister.CarneOvina)
				n += ((EntityItem)o).func_92059_d().field_77994_a;
		return n;
	}

	int kill(net.minecraft.entity.EntityLivingBase e, DamageSource src) {
		int before = mutton();
		e.func_70107_b(0, 64, 0);
		world.func_72838_d(e);
		// The count is read right after func_70097_a, so any drops must be added to the world
		// during that call.
		e.func_70097_a(src, 100F);
		return mutton() - before;
	}

	@Test
	public void sheepKilledByAPlayerDropsMuttonOnly() {
		EntityPlayerMP p = player(3, 64, 0);
		DamageSource byPlayer = new DamageSource("player", p, p);
		Set<Integer> counts = new HashSet<Integer>();
		// Sixty kills must each give 1 to 3, and the set must reach size 3, so each of 1, 2 and 3
		// has to occur.
		for (int i = 0; i < 60; i++) {
			int n = kill(new EntitySheep(world), byPlayer);
			assertTrue(n >= 1 && n <= 3);
			counts.add(n);
		}
		assertEquals(3, counts.size());
		assertEquals(0, kill(new EntitySheep(world), new DamageSource("lava", null, null)));
		assertEquals(0, kill(new EntityChicken(world), byPlayer));

		ItemFood mutton = (ItemFood)foodRegister.CarneOvina;
		assertEquals(3, mutton.healAmount);
		assertEquals(1.5F, mutton.saturation, 0F);
		assertEquals(6, ((ItemFood)foodRegister.CarneOvinaCotta).healAmount);
		assertEquals(17, ((ItemFood)foodRegister.Panino).healAmount);
	}

	/** Tall grass broken many times drops a seed about one time in eight: both the maize and the tomato seed. */
	@Test
	public void tallGrassDropsBothSeeds() {
		// Only entities added after index before are examined; at one in eight, 400 breaks give
		// about 50, and 21 to 79 are accepted. Each one is cast to EntityItem, so any other new
		// entity fails, and the set of items must be exactly the two seeds.
		int before = world.field_72996_f.size();
		for (int i = 0; i < 400; i++) {
			world.func_147449_b(0, 64, 0, Blocks.field_150329_H);
			world.func_147480_a(0, 64, 0, true);
		}
		List<Object> drops = world.field_72996_f.subList(before, world.field_72996_f.size());
		assertTrue(drops.size() > 20 && drops.size() < 80);
		Set<Item> seeds = new HashSet<Item>();
		for (Object o : drops)
			seeds.add(((EntityItem)o).func_92059_d().func_77973_b());
		assertEquals(new HashSet<Item>(Arrays.asList(foodRegister.seedMais, foodRegister.seedTomato)), seeds);
	}
}
