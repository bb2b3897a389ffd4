package zalvorio.s2;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod through the host's loader before each test, with the run folder in a fresh
 * temporary folder, and acts as the host: players, placing blocks, ticking the world.
 */
public abstract class ModTest {

	@Rule
	public TemporaryFolder runFolder = new TemporaryFolder();

	protected World world;

	@Before
	public void startMod() {
		Loader.runDir = runFolder.getRoot();
		Loader.load("zalvorio.s2.home", client());
		world = MinecraftServer.func_71276_C().field_71305_c[0];
	}

	/** True to start the client side (ClientProxy, client world and player). */
	protected boolean client() {
		return false;
	}

	protected EntityPlayerMP player(double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(world, "Tester");
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}

	/** Places the block as a player's item would: set in the world, then onBlockPlacedBy. */
	protected void place(Block block, int x, int y, int z, EntityLivingBase placer) {
		world.func_147449_b(x, y, z, block);
		block.func_149689_a(world, x, y, z, placer, new ItemStack(block));
	}

	protected void tick(int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}
}
