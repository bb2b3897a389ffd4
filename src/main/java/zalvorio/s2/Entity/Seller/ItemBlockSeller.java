/*
 * An item that places an EntityBlockSeller one block above the clicked block, facing a quadrant
 * derived from the player's yaw; it stacks to one and sits in the mod's creative tab CT.
 */
package zalvorio.s2.Entity.Seller;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.home;

public class ItemBlockSeller  extends Item {

    public ItemBlockSeller() {
        func_77655_b("BlockSeller");
        func_77625_d(1);
        func_77637_a(home.CT);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconReg) {
        // The icon name drops everything up to the first dot of func_77658_a() and adds the "s2:"
        // prefix, so a name of the form item.BlockSeller gives s2:BlockSeller.
        this.field_77791_bV = iconReg.func_94245_a("s2:" + func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
    int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
	    // The stack shrinks by one on every use, before spawning when field_75098_d is false and
	    // after it when true.
	    if (!player.field_71075_bZ.field_75098_d) {
	        stack.field_77994_a--;
	    }
	    if (!world.field_72995_K) {
	    	
	        // The entity's home becomes (x, y + 1, z), the block above the one clicked, whatever
	        // side was hit.
	        EntityBlockSeller seller = new EntityBlockSeller(world, x, y + 1, z);
	        // The player's yaw snaps to a quadrant q = floor(yaw*4/360 + 0.5) & 3, and the
	        // seller's yaw becomes (q - 1) * 90 - 90; a player yaw of 0 gives -180, 90 gives -90,
	        // 180 gives 0 and 270 gives 90.
	        seller.field_70177_z = ((MathHelper.func_76128_c((player.field_70177_z * 4F) / 360F + 0.5D) & 3) -1) * 90 - 90;
	        world.func_72838_d(seller);
	    }
	    if (player.field_71075_bZ.field_75098_d) {
	        stack.field_77994_a--;
	    }
	    return true;
	}
}
