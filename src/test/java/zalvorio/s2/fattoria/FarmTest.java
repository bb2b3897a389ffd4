/*
 * Checks two inventory blocks. The wind turbine adds fifty euro notes to its 27 slots on a
 * countdown and opens as a chest. The coop gathers nearby dropped eggs into its slots and breeds a
 * chick from two chickens and seeds. Each test places the block, ticks the world and reads slots,
 * saved NBT or entity counts.
 */
package zalvorio.s2.fattoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Fattoria.TileEntityEolico;
import zalvorio.s2.TileEntity.Fattoria.TileEntityPollaio;

public class FarmTest extends ModTest {

	/**
	 * Lays a 17 by 17 cobblestone floor at y 63 under the spots where the tests spawn items and
	 * chickens.
	 */
	private void floor() {
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150347_e);
	}

	@Test
	public void windTurbinePaysAFiftyEuroNoteAfterItsCountdownAndOpensAsAChest() {
		floor();
		EntityPlayerMP player = player(2.5, 64, 0.5);
		place(AddedItemsBlocks.Eolico, 0, 64, 0, player);
		TileEntityEolico eolico = (TileEntityEolico)world.func_147438_o(0, 64, 0);
		// A note takes 12000 ticks: none after 11999 ticks, and one on the 12000th.
		tick(11999);
		assertNull(eolico.func_70301_a(0));
		tick(1);
		assertSame(AddedItemsBlocks.ItemEuro50, eolico.func_70301_a(0).func_77973_b());
		// in the rain the next note comes after 7200 ticks, on the same stack
		world.func_72912_H().func_76084_b(true);
		tick(12000);
		world.func_72912_H().func_76084_b(false);
		// After the first note, 12000 rain ticks and then 7200 clear ticks stack two more notes in
		// slot 0, three in all, and slot 1 stays empty.
		tick(7200);
		assertEquals(3, eolico.func_70301_a(0).field_77994_a);
		assertNull(eolico.func_70301_a(1));

		AddedItemsBlocks.Eolico.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		assertTrue(player.field_71070_bA instanceof ContainerChest);
		// The chest screen shows the turbine itself, so its slot 0 is the very stack the turbine
		// holds.
		assertSame(eolico, ((ContainerChest)player.field_71070_bA).func_85151_d());
		assertSame(eolico.func_70301_a(0), player.field_71070_bA.func_75139_a(0).func_75211_c());
	}

	@Test
	public void aFullTurbinePaysNoNoteBeyondItsTwentySevenSlots() {
		EntityPlayerMP player = player(2.5, 64, 0.5);
		place(AddedItemsBlocks.Eolico, 0, 64, 0, player);
		TileEntityEolico eolico = (TileEntityEolico)world.func_147438_o(0, 64, 0);
		for (int i = 0; i < 27; i++)
			eolico.func_70299_a(i, new ItemStack(Blocks.field_150347_e, 64));
		tick(12000);
		NBTTagCompound nbt = new NBTTagCompound();
		eolico.func_145841_b(nbt);
		// The saved Items list still has exactly 27 entries after a full countdown, so no note was
		// added.
		assertEquals(27, nbt.func_150295_c("Items", 10).func_74745_c());
	}

	@Test
	public void coopCarriesAnOverflowAndLeavesEggsOnTheGroundWhileFull() {
		floor();
		EntityPlayerMP player = player(2.5, 64, 2.5);
		place(AddedItemsBlocks.Pollaio, 0, 64, 0, player);
		TileEntityPollaio coop = (TileEntityPollaio)world.func_147438_o(0, 64, 0);
		// 10 eggs in, 10 dropped: the slot fills to 16 and 4 are carried past the 3 dropped next
		coop.func_70299_a(0, new ItemStack(Items.field_151110_aK, 10));
		world.func_72838_d(new EntityItem(world, 6.5, 64.2, -6.5, new ItemStack(Items.field_151110_aK, 10)));
		tick(1);
		EntityItem more = new EntityItem(world, 6.5, 64.2, -6.5, new ItemStack(Items.field_151110_aK, 3));
		world.func_72838_d(more);
		tick(2);
		assertTrue(more.field_70128_L);
		assertEquals(16, coop.func_70301_a(0).field_77994_a);
		// Slot 1 ends at the 4 carried over plus the 3 dropped later, 7, and that later entity is
		// gone.
		assertEquals(7, coop.func_70301_a(1).field_77994_a);

		// with every slot full the eggs stay on the ground, and are gathered once a slot is free
		for (int i = 1; i < 27; i++)
			coop.func_70299_a(i, new ItemStack(Blocks.field_150347_e, 64));
		EntityItem eggs = new EntityItem(world, 6.5, 64.2, -6.5, new ItemStack(Items.field_151110_aK, 5));
		world.func_72838_d(eggs);
		tick(2);
		// With all 27 slots taken, the 5 eggs stay as a live entity. Freeing slot 26 lets the next
		// tick put all 5 there.
		assertFalse(eggs.field_70128_L);
		coop.func_70299_a(26, null);
		tick(1);
		assertTrue(eggs.field_70128_L);
		assertEquals(5, coop.func_70301_a(26).field_77994_a);
	}

	@Test
	public void coopGathersDroppedEggsAndBreedsAChickFromTwoChickensAndSeeds() {
		floor();
		EntityPlayerMP player = player(2.5, 64, 2.5);
		place(AddedItemsBlocks.Pollaio, 0, 64, 0, player);
		TileEntityPollaio coop = (TileEntityPollaio)world.func_147438_o(0, 64, 0);
		EntityItem eggs = new EntityItem(world, 6.5, 64.2, -6.5, new ItemStack(Items.field_151110_aK, 3));
		world.func_72838_d(eggs);
		tick(1);
		// Within one tick the dropped eggs are gathered into the first free slot, 0.
		assertTrue(eggs.field_70128_L);
		assertEquals(3, coop.func_70301_a(0).field_77994_a);

		// the player puts seeds in through the chest screen
		AddedItemsBlocks.Pollaio.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		// Container slot 1 maps to the coop's slot 1, which is checked later for the seeds left.
		player.field_71070_bA.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151014_N, 3));
		for (int i = 0; i < 2; i++) {
			EntityChicken hen = new EntityChicken(world);
			hen.func_70012_b(-3.5 - i, 64, 3.5, 0F, 0F);
			world.func_72838_d(hen);
		}
		// There is no chick after 5990 ticks and one by 6010, and two of the three seeds are used.
		tick(5990);
		assertEquals(2, chickens());
		tick(20);
		assertEquals(3, chickens());
		assertEquals(1, coop.func_70301_a(1).field_77994_a);
	}

	/**
	 * Counts the chickens in the world's loaded entity list, the two hens plus any chick.
	 */
	private int chickens() {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityChicken)
				n++;
		return n;
	}
}
