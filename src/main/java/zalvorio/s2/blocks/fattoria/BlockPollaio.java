package zalvorio.s2.blocks.fattoria;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fattoria.TileEntityPollaio;

/**
 * The chicken coop: like the wind turbine, right-click shows its inventory as the chest screen.
 */
public class BlockPollaio extends BlockEolico {

	public BlockPollaio() {
		super();
		this.func_149663_c("BlockPollaio");
		this.func_149672_a(Block.field_149766_f);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityPollaio();
	}
}
