/*
 * Item that places a combine: using it on a block spawns an EntityTrebbia2 two blocks above that
 * block on the server, with its facing set from the player's yaw, and shrinks the held stack.
 */
package zalvorio.s2.Entity.Trebbia2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.home;

@SuppressWarnings("static-access")
public class ItemTrebbia2 extends Item {

	public ItemTrebbia2() {
		func_77655_b("Trebbia2");
		func_77625_d(1);
		func_77637_a(home.CT);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		// The icon name is s2: plus the unlocalized name after its first dot, so item.Trebbia2
		// gives s2:Trebbia2.
		this.field_77791_bV = iconReg.func_94245_a("s2:" + this.func_77658_a().substring(this.func_77658_a().indexOf(".") + 1));
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float par8, float par9, float par10) {
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}

		if (!world.field_72995_K) {
			EntityTrebbia2 entityBasicTrebbia2 = new EntityTrebbia2(world, x, y + 2, z);
			// Snaps the player's yaw to a quarter from 0 to 3, then sets the machine's yaw to
			// facing*90-180; a player at yaw 90 gives 1.5, floored to 1, so the machine gets -90.
			int facing = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			entityBasicTrebbia2.field_70177_z = (facing - 1) * 90 - 90;

			world.func_72838_d(entityBasicTrebbia2);
		}

		if (player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}

		return true;
	}
}
