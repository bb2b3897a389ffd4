/*
 * Stateless tile entity whose only addition is a client-only func_145833_n returning the fixed
 * value 512.
 */
package zalvorio.s2.TileEntity.Altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySilverButton extends TileEntity
{

    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        return 512D;
    }

}
