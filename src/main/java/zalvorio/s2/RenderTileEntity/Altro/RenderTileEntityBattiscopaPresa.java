package zalvorio.s2.RenderTileEntity.Altro;

/**
 * Draws its model as RenderTileEntityDipinto1 does, turned by the block's metadata; no cast, any tile entity.
 */
public class RenderTileEntityBattiscopaPresa extends RenderTileEntityDipinto1 {

	public RenderTileEntityBattiscopaPresa(String obj, String tex) {
		super(obj, tex);
	}
}
