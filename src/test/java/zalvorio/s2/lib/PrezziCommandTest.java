/*
 * Checks /prezzi: with no granary, a call succeeds and sends nothing. With two granaries loaded,
 * no argument gives an example line, "granaio" gives one price line per granary, and an unknown
 * name gives a not-found line.
 */
package zalvorio.s2.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.ModTest;

public class PrezziCommandTest extends ModTest {

	@Test
	public void prezziAnswersTheExampleEachLoadedGranaryOrNotFound() {
		MinecraftServer server = MinecraftServer.func_71276_C();
		// Far from the granaries, so their greeting does not reach this player.
		EntityPlayerMP player = player(60, 64, 60);
		assertTrue(server.runCommand(player, "/prezzi granaio"));
		assertTrue(player.chat.isEmpty());

		place(AddedItemsBlocks.GranaioSellPoint, 0, 64, 0, player);
		place(AddedItemsBlocks.GranaioSellPoint, 8, 64, 0, player);
		tick(1);
		server.runCommand(player, "/prezzi");
		server.runCommand(player, "/prezzi granaio");
		server.runCommand(player, "/prezzi pollaio");
		// Four lines in order: the example, two price lines for the two granaries, then the
		// not-found reply for pollaio.
		assertEquals(4, player.chat.size());
		assertEquals("Esempio del comando /prezzi granaio", player.chat.get(0));
		for (String line : player.chat.subList(1, 3))
			assertTrue(line, line.matches("Granaio: Frumento: 0\\.\\d+, Mais: 0\\.\\d+, Balla di Frumento: \\d\\.\\d+"));
		assertEquals("Punto vendita non trovato.", player.chat.get(3));
	}
}
