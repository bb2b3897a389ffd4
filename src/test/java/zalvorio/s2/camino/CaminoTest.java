/*
 * Lights, smokes and puts out a fireplace with a chimney tube and pot stacked above it at x 0, z
 * 0, and checks that the smoke reaches the pot only through a lit fireplace and a tube set the
 * expected way. Activating the fireplace toggles it: lit, then out, then lit again. The smoke
 * flags only change when displayTick runs, so every change of state is followed by a tick before
 * the asserts.
 */
package zalvorio.s2.camino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoComignolo;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoTubo;

public class CaminoTest extends ModTest {

	/** The host's random display ticks, bottom to top. */
	private void displayTick() {
		// The calls run fireplace, tube, pot in that order, and the test expects one pass to carry
		// the smoke from the fireplace all the way to the pot.
		AddedItemsBlocks.Camino.func_149734_b(world, 0, 64, 0, world.field_73012_v);
		AddedItemsBlocks.CaminoTubo.func_149734_b(world, 0, 67, 0, world.field_73012_v);
		AddedItemsBlocks.CaminoComignolo.func_149734_b(world, 0, 68, 0, world.field_73012_v);
	}

	@Test
	public void tubeCarriesTheLitFireplacesSmokeToThePot() {
		EntityPlayerMP player = player(0.5, 64, 3.5);
		Block camino = AddedItemsBlocks.Camino;
		place(camino, 0, 64, 0, player);
		camino.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		TileEntityCamino fire = (TileEntityCamino)world.func_147438_o(0, 64, 0);
		assertTrue(fire.acceso);
		displayTick();
		assertTrue(fire.fumo);
		assertEquals(1, fire.mymeta);

		place(AddedItemsBlocks.CaminoTubo, 0, 67, 0, player);
		place(AddedItemsBlocks.CaminoComignolo, 0, 68, 0, player);
		displayTick();
		TileEntityCaminoTubo tube = (TileEntityCaminoTubo)world.func_147438_o(0, 67, 0);
		TileEntityCaminoComignolo pot = (TileEntityCaminoComignolo)world.func_147438_o(0, 68, 0);
		assertTrue(tube.collegato);
		assertTrue(tube.fumo);
		assertTrue(pot.collegato);
		assertTrue(pot.fumo);

		// put out, the smoke stops all the way up
		camino.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		displayTick();
		assertFalse(tube.fumo);
		assertFalse(pot.fumo);

		// a tube turned another way does not carry the smoke
		camino.func_149727_a(world, 0, 64, 0, player, 2, 0.5F, 0.5F, 0.5F);
		// Metadata 2 turns the tube. It stays connected but no longer passes smoke, so the pot,
		// still read through its earlier reference, has none.
		world.func_72921_c(0, 67, 0, 2, 2);
		displayTick();
		tube = (TileEntityCaminoTubo)world.func_147438_o(0, 67, 0);
		assertTrue(tube.collegato);
		assertFalse(tube.fumo);
		assertFalse(pot.fumo);
	}
}
