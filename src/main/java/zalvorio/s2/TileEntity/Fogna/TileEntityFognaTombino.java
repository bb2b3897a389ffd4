/*
 * Gives this tile entity a fixed client-side result of 1024 from func_145833_n and keeps no state.
 */
package zalvorio.s2.TileEntity.Fogna;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;

public class TileEntityFognaTombino extends TileEntity
{
    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        return 1024.0D;
    }
}
