package zalvorio.s2.RenderTileEntity.ItemsRendering;

/**
 * Item renderer of the vehicles: GenericSpecialBlockItemRenderer at the inventory's own scale.
 */
public class GenericBigSpecialBlockItemRenderer extends GenericSpecialBlockItemRenderer {

	public GenericBigSpecialBlockItemRenderer(String tex, String obj) {
		super(tex, obj, 0.0f);
	}
}
