/*
 * Stateless tile entity whose only change is a fixed client-side render distance.
 */
package zalvorio.s2.TileEntity.Grondaia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.tileentity.TileEntity;

public class TileEntityGrondaiaTubo extends TileEntity {



@SideOnly(Side.CLIENT)
public double func_145833_n() {
// The value is a squared distance, so 2048 is about 45 blocks.
return 2048.0D;
}


}
