/*
 * TileEntity subclass that adds no fields or behaviour of its own.
 */
package zalvorio.s2.TileEntity.Altro;

import net.minecraft.tileentity.TileEntity;

public class TileEntityDipinto1 extends TileEntity
{
}
