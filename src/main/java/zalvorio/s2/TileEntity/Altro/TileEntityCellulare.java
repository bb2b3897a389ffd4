/*
 * Stateless tile entity whose client-only func_145833_n always returns 256, which is 16 times 16.
 */
package zalvorio.s2.TileEntity.Altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCellulare extends TileEntity
{

	@SideOnly(Side.CLIENT)
	public double func_145833_n()
	{
		return 16d * 16d;
	}

}
