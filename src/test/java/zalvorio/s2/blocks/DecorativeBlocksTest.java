/*
 * Places the mod's decorative blocks as a player would and checks their stored facing, their click
 * actions and their shape bounds. Clicks go straight to each block's click handler, with sneaking
 * set around the call. rotate reads a tile entity's public rotate field by reflection, and
 * assertBounds compares a block's six bound values after they have been set for one position. A
 * block's bounds are one shared set of values, so each check first sets them for the position
 * under test. One test sets them for a second placement in between, to show that the returned box
 * follows the first placement's own facing.
 */
package zalvorio.s2.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zalvorio.s2.AddedItemsBlocks.*;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;

import org.junit.Test;

import zalvorio.s2.ModTest;
import zalvorio.s2.TileEntity.Altro.TileEntityTermosifone;
import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.TileEntity.Tenda.TileEntityTendaD;
import zalvorio.s2.TileEntity.Tenda.TileEntityTendaS;

public class DecorativeBlocksTest extends ModTest {

	EntityPlayerMP player;

	/**
	 * The handler must report that it took the click, and sneaking is reset to false afterwards so
	 * the next click starts plain.
	 */
	void click(Block b, int x, boolean sneak) {
		player.func_70095_a(sneak);
		assertTrue(b.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		player.func_70095_a(false);
	}

	/**
	 * Reads a field named rotate by reflection, so it works for any tile entity class that
	 * declares that field public and throws otherwise.
	 */
	static int rotate(TileEntity te) throws Exception {
		return te.getClass().getField("rotate").getInt(te);
	}

	/**
	 * The order is minX, minY, minZ, maxX, maxY, maxZ, with a tolerance of 1e-6, and the message
	 * names the block and the index that differs.
	 */
	static void assertBounds(Block b, double... box) {
		double[] got = { b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ };
		for (int i = 0; i < 6; i++)
			assertEquals(b + " bound " + i, box[i], got[i], 1e-6);
	}

	@Test
	public void placedBlocksFaceThePlacerAndClicksTurnPipesAwningsRadiatorAndFireplace() throws Exception {
		player = player(0, 64, -3);
		Block[] families = { Grondaia, GrondaiaLatoSinistro, GrondaiaLatoDestro, GrondaiaTubo, GrondaiaScarico,
				GrondaiaScaricoFinale, GrondaiaAngoloInterno, GrondaiaAngoloEsterno, FognaTubo, FognaTuboCurvo,
				FognaTubo3Uscite, FognaTuboT, FognaTappo, TendaS, TendaD, TendaSupporto, ArmadioPiccolo, Comodino,
				Letto, Commode1, Battiscopa, BattiscopaPresa, BattiscopaAngolo, Camino, CaminoTubo, CaminoComignolo,
				Termosifone, Dipinto1, Cellulare, CassettaPosta, SilverButton, FognaTombino };
		// yaw 0, 90, 180, 270 and -90 store facings 1, 0, 3, 2, 2
		float[] yaws = { 0F, 90F, 180F, 270F, -90F };
		int[] facing = { 1, 0, 3, 2, 2 };
		for (int i = 0; i < yaws.length; i++) {
			player.field_70177_z = yaws[i];
			for (int b = 0; b < families.length; b++) {
				// Each block sits at x = 2 * its index, so FognaTubo is at 16, FognaTubo3Uscite at
				// 20, TendaS at 26, TendaD at 28, Camino at 46 and Termosifone at 52, the
				// positions the clicks below use.
				place(families[b], b * 2, 64, 0, player);
				assertEquals(families[b] + " at yaw " + yaws[i], facing[i], world.func_72805_g(b * 2, 64, 0));
			}
		}
		// The row is placed again at yaw 0, so that each block's facing is 1 before the clicks.
		player.field_70177_z = 0F;
		for (int b = 0; b < families.length; b++)
			place(families[b], b * 2, 64, 0, player);

		// sewer pipes: a click turns the pipe, a sneak-click steps its facing; bounds follow
		Block[] pipes = { FognaTubo, FognaTuboCurvo, FognaTuboT, FognaTappo };
		for (Block pipe : pipes) {
			int x = java.util.Arrays.asList(families).indexOf(pipe) * 2;
			TileEntity te = world.func_147438_o(x, 64, 0);
			assertEquals(0, rotate(te));
			click(pipe, x, false);
			assertTrue(pipe + "", rotate(te) != 0);
			click(pipe, x, true);
			// From facing 1, one sneak-click steps the value to 2, both in the world and as read
			// through the tile entity.
			assertEquals(pipe + "", 2, world.func_72805_g(x, 64, 0));
			assertEquals(pipe + "", 2, te.func_145832_p());
		}
		int tubo = 16;
		// Facing 1 is set again on the plain pipe at x 16, since the sneak-click above left it at
		// 2. Two plain clicks then give first a box along z and then one along y.
		world.func_72921_c(tubo, 64, 0, 1, 2);
		click(FognaTubo, tubo, false);
		FognaTubo.func_149719_a(world, tubo, 64, 0);
		assertBounds(FognaTubo, 0.25, 0.25, 0, 0.75, 0.75, 1);
		click(FognaTubo, tubo, false);
		FognaTubo.func_149719_a(world, tubo, 64, 0);
		assertBounds(FognaTubo, 0.25, 0, 0.25, 0.75, 1, 0.75);
		click(FognaTubo3Uscite, 20, false);
		// A single click on the three-outlet pipe gives rotate 1.
		assertEquals(1, rotate(world.func_147438_o(20, 64, 0)));

		// awnings extend and retract; the right one's bounds reach the next block
		TileEntityTendaS s = (TileEntityTendaS)world.func_147438_o(26, 64, 0);
		TileEntityTendaD d = (TileEntityTendaD)world.func_147438_o(28, 64, 0);
		click(TendaS, 26, false);
		click(TendaD, 28, false);
		assertTrue(s.estesa && d.estesa);
		TendaD.func_149719_a(world, 28, 64, 0);
		// Extended, the right awning's maxX is 2.0, one block past its own; folded, it is back to
		// 1.0.
		assertEquals(2.0, TendaD.maxX, 1e-6);
		click(TendaS, 26, false);
		click(TendaD, 28, false);
		assertFalse(s.estesa || d.estesa);
		TendaD.func_149719_a(world, 28, 64, 0);
		assertEquals(1.0, TendaD.maxX, 1e-6);

		// The radiator click and the fireplace click each send one packet to the player, hence
		// sent + 2.
		int sent = player.field_71135_a.sentPackets.size();
		click(Termosifone, 52, false);
		assertTrue(((TileEntityTermosifone)world.func_147438_o(52, 64, 0)).tipo2);
		click(Camino, 46, false);
		assertTrue(((TileEntityCamino)world.func_147438_o(46, 64, 0)).acceso);
		assertEquals(sent + 2, player.field_71135_a.sentPackets.size());
		click(Camino, 46, false);
		assertFalse(((TileEntityCamino)world.func_147438_o(46, 64, 0)).acceso);
	}

	@Test
	public void awningsFacingOneOrZeroHaveUprightBoundsFoldedOrExtended() {
		player = player(0, 64, -3);
		Block[] tende = { TendaS, TendaD, TendaSupporto };
		for (float yaw : new float[] { 0F, 90F }) {
			player.field_70177_z = yaw;
			for (int b = 0; b < tende.length; b++) {
				place(tende[b], b * 2, 64, 0, player);
				for (int clicks = 0; clicks < 2; clicks++) {
					tende[b].func_149719_a(world, b * 2, 64, 0);
					assertTrue(tende[b] + " at yaw " + yaw, tende[b].minX < tende[b].maxX && tende[b].minZ < tende[b].maxZ);
					if (tende[b] == TendaD)
						click(TendaD, b * 2, false);
				}
			}
		}
	}

	@Test
	public void collisionBoxIsThePlacementsOwnAfterAnotherFacingSetTheSharedBounds() {
		player = player(0, 64, -3);
		Block[] shaped = { Termosifone, Dipinto1, Camino, TendaS, TendaD, TendaSupporto, Grondaia, GrondaiaLatoSinistro,
				GrondaiaLatoDestro, GrondaiaTubo, GrondaiaScarico, GrondaiaScaricoFinale, GrondaiaAngoloInterno,
				GrondaiaAngoloEsterno, ArmadioPiccolo, Commode1, Letto, FognaTubo, FognaTubo3Uscite, FognaTuboT };
		for (Block b : shaped) {
			player.field_70177_z = 0F;
			place(b, 0, 64, 0, player);
			player.field_70177_z = 90F;
			place(b, 4, 64, 0, player);
			// The bounds are set for the yaw 90 copy at x 4 first, so the collision box taken at x
			// 0 must come from that block's own facing. It is then compared, shifted down by 64 in
			// y, with the bounds set for x 0.
			b.func_149719_a(world, 4, 64, 0);
			AxisAlignedBB box = b.func_149668_a(world, 0, 64, 0);
			b.func_149719_a(world, 0, 64, 0);
			assertBounds(b, box.field_72340_a, box.field_72338_b - 64, box.field_72339_c, box.field_72336_d,
					box.field_72337_e - 64, box.field_72334_f);
		}
	}

	@Test
	public void pipeAndAwningBoundsBeforeTheirTileEntityExistsAreThoseOfANewOne() {
		// The view returns no tile entity and 1 for every position, so the bounds come from facing
		// 1 with no tile entity present.
		IBlockAccess view = new IBlockAccess() {
			public TileEntity func_147438_o(int x, int y, int z) {
				return null;
			}

			public int func_72805_g(int x, int y, int z) {
				return 1;
			}
		};
		FognaTubo3Uscite.func_149719_a(view, 0, 64, 0);
		assertBounds(FognaTubo3Uscite, 0.25, 0, 0, 0.75, 1, 1);
		FognaTuboT.func_149719_a(view, 0, 64, 0);
		assertBounds(FognaTuboT, 0.25, 0, 0, 0.75, 1, 1);
		FognaTubo.func_149719_a(view, 0, 64, 0);
		assertBounds(FognaTubo, 0.25, 0.25, 0, 0.75, 0.75, 1);
		TendaD.func_149719_a(view, 0, 64, 0);
		// TendaD's box here runs from y -1 to 1 and from z 0.75 to 0.9, so it reaches into the
		// block below.
		assertBounds(TendaD, 0, -1, 0.75, 1, 1, 0.9);
	}
}
