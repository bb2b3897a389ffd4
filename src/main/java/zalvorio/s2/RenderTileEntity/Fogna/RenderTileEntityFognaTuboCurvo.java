package zalvorio.s2.RenderTileEntity.Fogna;

import net.minecraft.tileentity.TileEntity;

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboCurvo;

/**
 * Draws its model as RenderTileEntityFognaTubo does, turned by the rotate of a TileEntityFognaTuboCurvo.
 */
public class RenderTileEntityFognaTuboCurvo extends RenderTileEntityFognaTubo {

  public RenderTileEntityFognaTuboCurvo(String obj, String tex) {
    super(obj, tex);
  }

  @Override
  protected int rotate(TileEntity te) {
    return ((TileEntityFognaTuboCurvo) te).rotate;
  }
}
