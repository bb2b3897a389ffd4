/*
 * Tile entity with a single distance field that its client-only func_145833_n recomputes on each
 * call. The result is 1024 when any of the six face-adjacent positions passes func_147437_c and 48
 * when none does. shouldRefresh is forced to true for every change.
 */
package zalvorio.s2.TileEntity.Altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityCassettaPosta extends TileEntity
{
    public double distance = 1024d;

    @SideOnly(Side.CLIENT)
    public double func_145833_n()
    {
        World world = this.func_145831_w();
        int x = this.field_145851_c;
        int y = this.field_145848_d;
        int z = this.field_145849_e;
        boolean air1 = world.func_147437_c(x + 1,y,z);
        boolean air2 = world.func_147437_c(x - 1,y,z);
        boolean air3 = world.func_147437_c(x,y + 1,z);
        boolean air4 = world.func_147437_c(x,y - 1,z);
        boolean air5 = world.func_147437_c(x,y,z + 1);
        boolean air6 = world.func_147437_c(x,y,z - 1);

        if(air1 || air2 || air3 || air4 || air5 || air6)
        {
            distance = 1024d;
        }
        else
        {
            distance = 48d;
        }
        return distance;
    }
    @Override
    public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z)
    {
        // Answers true for every old/new block and metadata pair, so the tile entity is not kept
        // across such changes.
        return true;
    }
}
