/*
 * Checks that loading the mod on the server side fills the host registries: blocks and items under
 * the s2 prefix, the ATM tile entity, five entities, over 50 recipes, three smelting entries, and
 * a chat command as the server's first command.
 */
package zalvorio.s2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.server.MinecraftServer;

import org.junit.Test;

import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.lib.ChatCommand;

public class ServerStartTest extends ModTest {

	@Test
	public void startRegistersBlocksItemsTileEntitiesEntitiesRecipesAndPrezzi() {
		assertTrue(GameRegistry.blocks.containsKey("s2:ATM"));
		assertTrue(GameRegistry.blocks.size() >= 40);
		assertTrue(GameRegistry.items.containsKey("s2:ItemTrattore"));
		assertEquals(TileEntityATM.class, GameRegistry.tileEntities.get("TileEntityATM"));
		assertEquals(5, EntityRegistry.entities.size());
		assertTrue(GameRegistry.recipes.size() > 50);
		assertEquals(3, GameRegistry.smelting.size());
		assertTrue(MinecraftServer.func_71276_C().commands.get(0) instanceof ChatCommand);
		assertNotNull(home.CT.func_78016_d());
	}
}
