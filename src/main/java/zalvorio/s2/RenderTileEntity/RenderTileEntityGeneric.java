package zalvorio.s2.RenderTileEntity;

import zalvorio.s2.RenderTileEntity.Altro.RenderTileEntityDipinto1;

/**
 * Draws its model as RenderTileEntityDipinto1 does, turned by the block's metadata; no cast, any tile entity.
 */
public class RenderTileEntityGeneric extends RenderTileEntityDipinto1 {

	public RenderTileEntityGeneric(String obj, String tex) {
		super(obj, tex);
	}
}
