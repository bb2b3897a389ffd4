package zalvorio.s2.RenderTileEntity.Fogna;

import net.minecraft.tileentity.TileEntity;

import zalvorio.s2.TileEntity.TileEntityGeneric;

/**
 * Draws its model as RenderTileEntityFognaTubo does, turned by the rotate of a TileEntityGeneric.
 */
public class RenderTileEntityFognaTappo extends RenderTileEntityFognaTubo {

  public RenderTileEntityFognaTappo(String obj, String tex) {
    super(obj, tex);
  }

  @Override
  protected int rotate(TileEntity te) {
    return ((TileEntityGeneric) te).rotate;
  }
}
