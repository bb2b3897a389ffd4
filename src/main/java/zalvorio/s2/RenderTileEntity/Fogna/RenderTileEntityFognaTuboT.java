package zalvorio.s2.RenderTileEntity.Fogna;

import net.minecraft.tileentity.TileEntity;

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboT;

/**
 * Draws its model as RenderTileEntityFognaTubo does, turned by the rotate of a TileEntityFognaTuboT.
 */
public class RenderTileEntityFognaTuboT extends RenderTileEntityFognaTubo {

  public RenderTileEntityFognaTuboT(String obj, String tex) {
    super(obj, tex);
  }

  @Override
  protected int rotate(TileEntity te) {
    return ((TileEntityFognaTuboT) te).rotate;
  }
}
