/*
 * Client-side tests of the mod, run on ModTest's setup with client() returning true. The first
 * checks that start-up bound renderers for special blocks, entities and the vehicle items,
 * registered three keys and named ConfigGui as the config screen. The second drives key B against
 * a tractor. The third checks that server-side changes to a tractor, a combine and a seller reach
 * client copies that carry the same entity ids.
 */
package zalvorio.s2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.Entity.Trattore.EntityTrattore;
import zalvorio.s2.Entity.Trebbia.EntityTrebbia;
import zalvorio.s2.lib.ConfigGui;
import zalvorio.s2.packetHandler.Packet;

public class ClientTest extends ModTest {

	@Override
	protected boolean client() {
		return true;
	}

	@Test
	public void clientStartBindsRenderersKeysAndConfigScreen() throws Exception {
		// Renderers load their models when made, so the start (in @Before) fails on a missing model.
		// Every block drawn by a special renderer (render type -1) makes a registered tile entity with a
		// renderer; the transparent Dummy block is -1 to stay hidden.
		for (Block block : GameRegistry.blocks.values()) {
			if (!(block instanceof ITileEntityProvider) || block.func_149645_b() != -1 || block == AddedItemsBlocks.Dummy) continue;
			// A tile is made with metadata 0 only to learn its class; it is never added to the
			// world.
			TileEntity te = ((ITileEntityProvider)block).func_149915_a(Minecraft.func_71410_x().field_71441_e, 0);
			assertTrue(te.getClass().getName(), GameRegistry.tileEntities.containsValue(te.getClass()));
			assertNotNull(te.getClass().getName(), ClientRegistry.tileEntityRenderers.get(te.getClass()));
		}
		for (Class<? extends Entity> c : EntityRegistry.entities.values())
			assertNotNull(c.getName(), RenderingRegistry.entityRenderers.get(c));
		for (Item vehicle : new Item[] {AddedItemsBlocks.ItemTrattore, AddedItemsBlocks.ItemTrebbia, AddedItemsBlocks.ItemTrebbia2})
			assertNotNull(MinecraftForgeClient.itemRenderers.get(vehicle));
		// Key names are joined in registration order, so "BQO" pins both the default keys and
		// their order.
		String codes = "";
		for (KeyBinding k : ClientRegistry.keyBindings)
			codes += Keyboard.getKeyName(k.keyCode);
		assertEquals("BQO", codes);
		// The factory class is found by the name given in home's @Mod annotation and built with
		// its no-argument constructor.
		IModGuiFactory factory = (IModGuiFactory)Class.forName(home.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		assertSame(ConfigGui.class, factory.mainConfigGuiClass());
	}

	@Test
	public void keyBOnTheClientTogglesTheRiddenTractorsSeeder() {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = mc.serverPlayer;
		EntityTrattore trattore = new EntityTrattore(world, 3, 64, 3);
		world.func_72838_d(trattore);
		// Interacting while sneaking and holding the seeder item attaches the seeder, the same
		// step the sync test relies on.
		player.field_71071_by.field_70462_a[0] = new ItemStack(AddedItemsBlocks.ItemSeminatrice);
		player.func_70095_a(true);
		trattore.func_130002_c(player);
		player.field_71071_by.field_70462_a[0] = null; // the host drops the used-up stack
		// With sneaking off and an empty hand, the later interaction mounts the player, as the
		// check on the ridden entity shows.
		player.func_70095_a(false);
		mc.pressKey(Keyboard.KEY_B);
		assertFalse(trattore.getSeminatriceAccesa()); // not riding: the key is dropped
		trattore.func_130002_c(player);
		assertSame(trattore, player.field_70154_o);

		// Chat is opened for one press while riding, so the open chat is the only reason left for
		// the missing toggle.
		mc.field_71456_v.func_146158_b().chatOpen = true;
		mc.pressKey(Keyboard.KEY_B);
		assertFalse(trattore.getSeminatriceAccesa()); // typing in chat presses no vehicle keys
		mc.field_71456_v.func_146158_b().chatOpen = false;

		mc.pressKey(Keyboard.KEY_B);
		assertTrue(trattore.getSeminatriceAccesa());
		// Each press flips the seeder and sends the rider a chat line; the newest line in
		// player.chat is the one checked.
		assertEquals("Seminatrice Accesa", player.chat.get(player.chat.size() - 1));
		mc.pressKey(Keyboard.KEY_B);
		assertFalse(trattore.getSeminatriceAccesa());
		assertEquals("Seminatrice Spenta", player.chat.get(player.chat.size() - 1));
	}

	@Test
	public void syncPacketsUpdateTheClientCopiesOfTractorCombineAndShop() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		EntityTrattore trattore = new EntityTrattore(world, 3, 64, 3);
		world.func_72838_d(trattore);
		// The copy is registered before any change, so it holds default values until a sync
		// arrives.
		EntityTrattore copy = clientCopy(new EntityTrattore(mc.field_71441_e), trattore);
		// Seed, fuel and bin level are set without checking the copy; they reach it with the sync
		// that attaching the seeder sends.
		trattore.setSeme(1);
		trattore.setFuel(12.5F);
		trattore.setCassoneLivello(0.25F);
		EntityPlayerMP player = mc.serverPlayer;
		player.field_71071_by.field_70462_a[0] = new ItemStack(AddedItemsBlocks.ItemSeminatrice);
		player.func_70095_a(true);
		trattore.func_130002_c(player); // attaching the seeder syncs
		assertTrue(copy.getSeminatriceCollegata());
		assertFalse(copy.getSeminatriceAccesa());
		assertFalse(copy.getSpargifertilizzanteCollegato());
		assertEquals(1, copy.getSeme());
		assertEquals(12.5F, copy.getFuel(), 0);
		assertEquals(0.25F, copy.getCassoneLivello(), 0);

		EntityTrebbia trebbia = new EntityTrebbia(world, 8, 64, 8);
		world.func_72838_d(trebbia);
		EntityTrebbia trebbiaCopy = clientCopy(new EntityTrebbia(mc.field_71441_e), trebbia);
		// Nothing follows the combine's pipe setter, yet the copy already shows the new value,
		// while its blade stays false.
		trebbia.setTubo(true);
		assertTrue(trebbiaCopy.getTubo());
		assertFalse(trebbiaCopy.getLama());

		EntityBlockSeller seller = new EntityBlockSeller(world, 12, 64, 12);
		world.func_72838_d(seller);
		EntityBlockSeller sellerCopy = clientCopy(new EntityBlockSeller(mc.field_71441_e), seller);
		seller.nowSleep(true);
		seller.setBedDirection(270F);
		// The seller's new state is sent to all clients in an explicit entity packet before the
		// copy is checked.
		home.channel.sendToAll(Packet.createEntityPacket(seller));
		assertTrue(sellerCopy.getNoWSleep());
		assertEquals(270F, sellerCopy.getBedDirection(), 0);
	}

	/** The client's copy of a server entity, as the spawn packet makes it: same id, in the client world. */
	private static <T extends Entity> T clientCopy(T copy, Entity original) {
		Minecraft.func_71410_x().field_71441_e.func_72838_d(copy);
		copy.func_145769_d(original.func_145782_y());
		return copy;
	}
}
