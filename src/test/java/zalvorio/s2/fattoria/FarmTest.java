package zalvorio.s2.fattoria;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Fattoria.TileEntityEolico;
import zalvorio.s2.TileEntity.Fattoria.TileEntityPollaio;

public class FarmTest extends ModTest {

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
		tick(11999);
		assertNull(eolico.func_70301_a(0));
		tick(1);
		assertSame(AddedItemsBlocks.ItemEuro50, eolico.func_70301_a(0).func_77973_b());
		// in the rain the next note comes after 7200 ticks, on the same stack
		world.func_72912_H().func_76084_b(true);
		tick(12000);
		world.func_72912_H().func_76084_b(false);
		tick(7200);
		assertEquals(3, eolico.func_70301_a(0).field_77994_a);
		assertNull(eolico.func_70301_a(1));

		AddedItemsBlocks.Eolico.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		assertTrue(player.field_71070_bA instanceof ContainerChest);
		assertSame(eolico, ((ContainerChest)player.field_71070_bA).func_85151_d());
		assertSame(eolico.func_70301_a(0), player.field_71070_bA.func_75139_a(0).func_75211_c());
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
		assertTrue(eggs.field_70128_L);
		assertEquals(3, coop.func_70301_a(0).field_77994_a);

		// the player puts seeds in through the chest screen
		AddedItemsBlocks.Pollaio.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		player.field_71070_bA.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151014_N, 3));
		for (int i = 0; i < 2; i++) {
			EntityChicken hen = new EntityChicken(world);
			hen.func_70012_b(-3.5 - i, 64, 3.5, 0F, 0F);
			world.func_72838_d(hen);
		}
		tick(5990);
		assertEquals(2, chickens());
		tick(20);
		assertEquals(3, chickens());
		assertEquals(1, coop.func_70301_a(1).field_77994_a);
	}

	private int chickens() {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityChicken)
				n++;
		return n;
	}
}
