/*
 * Keeps all of BlockWoolSellPoint's behaviour and changes only the unlocalized name, set after the
 * parent's, and the tile entity it creates.
 */
package zalvorio.s2.blocks.fattoria;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fattoria.TileEntityEggSellPoint;

/**
 * The wool sell point's plate, selling eggs.
 */
public class BlockEggSellPoint extends BlockWoolSellPoint {

	public BlockEggSellPoint() {
		super();
		this.func_149663_c("BlockEggSellPoint");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityEggSellPoint();
	}
}
