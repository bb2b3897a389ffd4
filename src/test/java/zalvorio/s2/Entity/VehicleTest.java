package zalvorio.s2.Entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import zalvorio.s2.ModTest;
import zalvorio.s2.packetHandler.PacketKeyPress;

/** Vehicle tests' host actions: a field, placing with the item, clicks and keys as the game hands them on. */
public abstract class VehicleTest extends ModTest {

	EntityPlayerMP player;

	/** A dirt field at y 63 from -r to r, the player at its corner. */
	void field(Block b, int r) {
		for (int x = -r; x <= r; x++)
			for (int z = -r; z <= r; z++)
				world.func_147449_b(x, 63, z, b);
		player = player(r, 64, r);
	}

	/** Uses the item on the block at 0,63,0 and returns the single entity of that class it spawned. */
	<T extends Entity> T placeWith(Item item, Class<T> c) {
		ItemStack stack = new ItemStack(item);
		player.field_71071_by.field_70462_a[0] = stack;
		assertTrue(item.func_77648_a(stack, player, world, 0, 63, 0, 1, 0.5F, 1F, 0.5F));
		assertEquals(0, stack.field_77994_a);
		T found = null;
		for (Object o : world.field_72996_f)
			if (c.isInstance(o)) {
				assertNull(found);
				found = c.cast(o);
			}
		tick(5);
		assertTrue(found.field_70122_E);
		return found;
	}

	static boolean click(Entity e, EntityPlayerMP p, ItemStack held, boolean sneak) {
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = held;
		p.func_70095_a(sneak);
		boolean r = e.func_130002_c(p);
		p.func_70095_a(false);
		return r;
	}

	/** A key as PacketKeyPress.Handler hands it to the ridden vehicle on the server. */
	static void key(EntityPlayerMP p, int code) {
		new PacketKeyPress.Handler().onMessage(new PacketKeyPress(code), new MessageContext(p.field_71135_a, Side.SERVER));
	}

	int count(Block b, int y) {
		int n = 0;
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++)
				if (world.func_147439_a(x, y, z) == b)
					n++;
		return n;
	}

	int stacked(IInventory t, Item item) {
		int n = 0;
		for (int i = 0; i < t.func_70302_i_(); i++)
			if (t.func_70301_a(i) != null && t.func_70301_a(i).func_77973_b() == item)
				n += t.func_70301_a(i).field_77994_a;
		return n;
	}

	int dropped(Item item) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && !((EntityItem)o).field_70128_L && ((EntityItem)o).func_92059_d().func_77973_b() == item)
				n += ((EntityItem)o).func_92059_d().field_77994_a;
		return n;
	}
}
