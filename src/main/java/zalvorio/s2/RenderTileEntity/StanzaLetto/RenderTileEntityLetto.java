package zalvorio.s2.RenderTileEntity.StanzaLetto;

/**
 * Draws its model as RenderTileEntityCommode1 does, turned by the block's metadata; no cast, any tile entity.
 */
public class RenderTileEntityLetto extends RenderTileEntityCommode1 {

	public RenderTileEntityLetto(String obj, String tex) {
		super(obj, tex);
	}
}
