/*
 * Places an EntityTrebbia: using the item on a block spawns the combine two blocks above it on the
 * server, snapped to one of four yaws from the player's yaw.
 */
package zalvorio.s2.Entity.Trebbia;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.home;

public class ItemTrebbia extends Item{

	public ItemTrebbia(){
		super();
		this.func_77655_b("Trebbia");
		this.func_77625_d(1);
    	this.func_77637_a(home.CT);
	}

	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister registerer)
    {
        this.field_77791_bV = registerer.func_94245_a("s2:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
    }

    /**
     * Exactly one decrement runs, chosen by field_75098_d, so each use removes one item, before
     * spawning when it is false and after when true.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int blockx, int blocky, int blockz, int blockside, float hitX, float hitY, float hitZ)
    {
        if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }

        if (!world.field_72995_K)
        {
            EntityTrebbia entityBasicTrebbia = new EntityTrebbia(world, blockx, blocky + 2, blockz);
            // Rounds the player's yaw to a quarter turn q in 0–3, giving (q − 1) × 90 − 90; a
            // player yaw of 90 gives q = 1 and −90.
            entityBasicTrebbia.field_70177_z = ((MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) - 1) * 90 - 90;
            world.func_72838_d(entityBasicTrebbia);
            
        }
        if (player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }
        return true;

    }


}
