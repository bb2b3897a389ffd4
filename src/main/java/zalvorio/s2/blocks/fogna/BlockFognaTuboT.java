/*
 * T-shaped pipe block combining facing-based placement, a three-state rotate value kept in its
 * tile entity, and bounds derived from both. Activation either cycles rotate or advances the
 * facing, depending on two player checks. The bounds method then narrows the box on x or z by
 * facing while rotate is 0, or on y otherwise, and the collision method refreshes those bounds
 * before the superclass builds the box.
 */
package zalvorio.s2.blocks.fogna;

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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboT;
import zalvorio.s2.home;

public class BlockFognaTuboT extends BlockContainer
{

	public BlockFognaTuboT()
	{
		super(Material.field_151578_c);
		this.func_149663_c("BlockFognaTuboT");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149766_f);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1f).func_149752_b(5f).func_149715_a(0f);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The lower two metadata bits store the facing from the placer's yaw; the upper bits are kept
		int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int upperBits = world.func_72805_g(x, y, z) >> 2;
		// For example, a yaw of 180 gives 2.5, rounds down to 2, becomes 3 and stores facing 3.
		direction++;
		direction = direction % 4;
		if (direction == 0)
		{
			world.func_72921_c(x, y, z, 2 | (upperBits << 2), 2);
		}

		if (direction == 1)
		{
			world.func_72921_c(x, y, z, 1 | (upperBits << 2), 2);
		}

		if (direction == 2)
		{
			world.func_72921_c(x, y, z, 0 | (upperBits << 2), 2);
		}

		if (direction == 3)
		{
			world.func_72921_c(x, y, z, 3 | (upperBits << 2), 2);
		}

	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		int meta = 0;
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileEntityFognaTuboT)
		{
			TileEntityFognaTuboT tile = (TileEntityFognaTuboT) te;
			if (!player.func_70093_af() && !player.func_71039_bw())
			{
				// Cycles 0, 1, 2, 0; any value above 1 resets to 0.
				if (tile.rotate == 0) tile.rotate = 1;
				else if (tile.rotate == 1) tile.rotate = 2;
				else tile.rotate = 0;
			}
			else if (player.func_70093_af() && !player.func_71039_bw())
			{
				// Advances the facing from 0 through 3 and back to 0, dropping the upper bits;
				// rotate is left as it is.
				meta = tile.func_145832_p();
				if (meta == 0) world.func_72921_c(x, y, z, 1, 2);
				else if (meta == 1) world.func_72921_c(x, y, z, 2, 2);
				else if (meta == 2) world.func_72921_c(x, y, z, 3, 2);
				else if (meta == 3) world.func_72921_c(x, y, z, 0, 2);
			}
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
		return true;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		TileEntityFognaTuboT tubo = (TileEntityFognaTuboT) world.func_147438_o(x, y, z);
		// A missing tile entity counts as rotate 0; facings 1 and 3 narrow x to 0.25–0.75, facings
		// 0 and 2 narrow z.
		if (tubo == null || tubo.rotate == 0)
		{
			if (meta == 1) this.func_149676_a(0.25f, 0f, 0f, 0.75f, 1f, 1f);
			if (meta == 2) this.func_149676_a(0f, 0f, 0.25f, 1f, 1f, 0.75f);
			if (meta == 3) this.func_149676_a(0.25f, 0f, 0f, 0.75f, 1f, 1f);
			if (meta == 0) this.func_149676_a(0f, 0f, 0.25f, 1f, 1f, 0.75f);
		}
		else
		{
			// Rotate values 1 and 2 share one box narrowed on y. A metadata above 3 matches no
			// branch here or above and keeps the previous bounds.
			if (meta == 1) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 2) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 3) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 0) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Bounds are held on this block object, not per position, so they must be set for this
		// position before the superclass reads them.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityFognaTuboT();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconReg)
	{
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
	}
}
