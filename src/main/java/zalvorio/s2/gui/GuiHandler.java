/*
 * Turns GUI ids into a server-side container and a client-side screen for the ATM tile entity and
 * the block seller entity. Both methods look up the tile entity at x, y, z and the entity whose id
 * is x, then choose by ID. Each client screen builds a new container of the same kind over the
 * same target, so both sides get the same slot layout. An unknown ID, or a target of the wrong
 * type, returns null and nothing opens.
 */
package zalvorio.s2.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import zalvorio.s2.Entity.Seller.EntityBlockSeller;
import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.gui.atm.ContainerATM;
import zalvorio.s2.gui.atm.Gui_ATM;
import zalvorio.s2.gui.blockseller.ContainerBlockSeller;
import zalvorio.s2.gui.blockseller.Gui_BlockSeller;
import zalvorio.s2.home;

public class GuiHandler implements IGuiHandler {
    
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Both lookups run for every ID, even though each case uses only one of them.
        TileEntity tile = world.func_147438_o(x, y, z);
        // entity GUIs pass the entity id in x
        Entity entity = world.func_73045_a(x);

        switch (ID) {
            case home.gui_ATM:
                if (tile instanceof TileEntityATM)
                    return new ContainerATM(player.field_71071_by, (TileEntityATM) tile);
                break;
            case home.gui_Block_Seller:
                // A missing entity, or one that fails func_70089_S, reaches default and ends in
                // the null return.
                if (entity != null && entity.func_70089_S()){
                    if (entity instanceof EntityBlockSeller)
                        return new ContainerBlockSeller(player.field_71071_by, (EntityBlockSeller)entity);
                }
            default:
                break;
        }
        return null;
    }
    
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // entity GUIs pass the entity id in x
        Entity entity = world.func_73045_a(x);

        switch (ID) {
            case home.gui_ATM:
                if (tile instanceof TileEntityATM)
                    return new Gui_ATM(player.field_71071_by, (TileEntityATM) tile);
                break;
            case home.gui_Block_Seller:
            if (entity != null && entity.func_70089_S()){
                if (entity instanceof EntityBlockSeller)
                    return new Gui_BlockSeller(player.field_71071_by, (EntityBlockSeller)entity);
            }
            default:
                break;
        }
        return null;
    }
    
}
