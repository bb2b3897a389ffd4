/*
 * A block that turns to face its placer and is drawn by its tile entity's special renderer instead
 * of as a cube. Right-clicking it opens the GUI registered under home.gui_ATM for the player.
 */
package zalvorio.s2.blocks.fattoria;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fattoria.TileEntityATM;
import zalvorio.s2.home;

public class BlockATM extends BlockContainer {

	public BlockATM() {
		super(Material.field_151578_c);
		this.func_149663_c("BlockATM");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149777_j);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0.0F);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) {
		// Same facing metadata as the sibling blocks: yaw quadrant XOR 1 in the low two bits.
		int l = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
		// Worked case: yaw 180 gives 2 + 0.5 = 2.5, floor 2, which is raised to 3 and stored as
		// metadata 3.
		int upperBits = world.func_72805_g(x, y, z) >> 2;
		l++;
		l = l % 4;
		if (l == 0)
			world.func_72921_c(x, y, z, 2 | (upperBits << 2), 2);
		if (l == 1)
			world.func_72921_c(x, y, z, 1 | (upperBits << 2), 2);
		if (l == 2)
			world.func_72921_c(x, y, z, 0 | (upperBits << 2), 2);
		if (l == 3)
			world.func_72921_c(x, y, z, 3 | (upperBits << 2), 2);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// GuiHandler builds the ATM container on the server and the screen on the client.
		if (!world.field_72995_K)
			player.openGui(home.instance, home.gui_ATM, world, x, y, z);
		// This returns true on both sides, so the click counts as handled and the held item is not
		// used on the block.
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityATM(28, "ATM");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		// The unlocalized name without its "tile." prefix gives the icon name "s2:BlockATM".
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
	}
}
