/*
 * Plain tile entity with no fields or overrides, so it keeps every inherited behavior unchanged.
 */
package zalvorio.s2.TileEntity.StanzaLetto;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCommode1 extends TileEntity {


}
