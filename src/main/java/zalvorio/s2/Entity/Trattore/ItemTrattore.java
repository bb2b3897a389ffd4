/*
 * An item that stacks to one; when used on a block it takes one from the stack and, on the server,
 * spawns an EntityTrattore two blocks above the clicked block. The new entity's yaw is snapped to
 * a quarter turn based on where the player faces.
 */
package zalvorio.s2.Entity.Trattore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.home;

public class ItemTrattore extends Item{

	public ItemTrattore(){
		this.func_77655_b("Trattore");
		this.func_77625_d(1);
		this.func_77637_a(home.CT);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg)
	{
		this.field_77791_bV = iconReg.func_94245_a("s2:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
	}
	
	@Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }

        // The entity is created only when the world is not remote, so the client does not build a
        // second, unsynchronised copy.
        if (!world.field_72995_K)
        {
            EntityTrattore entityBasicTrattore = new EntityTrattore(world, x, y + 2, z);
            // Rounds the player's yaw to the nearest quarter turn (0–3), then maps it to -180,
            // -90, 0 or 90. For example, yaw 100 gives floor(1.61)=1, so (1-1)*90-90 = -90; yaw
            // -90 gives floor(-0.5)=-1, and -1&3 = 3, so 90.
            entityBasicTrattore.field_70177_z = ((MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) - 1) * 90 - 90;
            world.func_72838_d(entityBasicTrattore);
        }

        if (player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }

        // Returning true reports the use as handled on both sides, even on the client, where
        // nothing is spawned.
        return true;
    }

}
