/*
 * Pipe block whose low metadata bits hold a horizontal facing set at placement and whose tile
 * entity holds a rotate flag toggled on activation. The bounds method combines both into a
 * half-width box, and the collision method refreshes those bounds before the superclass uses them.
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

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTubo3Uscite;
import zalvorio.s2.home;

public class BlockFognaTubo3Uscite extends BlockContainer
{

	public BlockFognaTubo3Uscite()
	{
		super(Material.field_151578_c);
		this.func_149663_c("BlockFognaTubo3Uscite");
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
		// The increment and modulo shift the yaw quarter by one: a yaw of 90 gives 1.5, rounds
		// down to 1, becomes 2 and stores facing 0, while a yaw of 270 becomes 4 % 4 = 0 and
		// stores facing 2.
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
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileEntityFognaTubo3Uscite)
		{
			TileEntityFognaTubo3Uscite tile = (TileEntityFognaTubo3Uscite) te;
			// Flips between 0 and 1, with any other value also going to 0, then marks the tile and
			// the position for update.
			if (tile.rotate == 0) tile.rotate = 1;
			else tile.rotate = 0;
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
		return true;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		TileEntityFognaTubo3Uscite tubo = (TileEntityFognaTubo3Uscite) world.func_147438_o(x, y, z);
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
			// With rotate set, every facing gets the same box narrowed on y to 0.25–0.75. A
			// metadata above 3 matches no branch here or above and leaves the previous bounds in
			// place.
			if (meta == 1) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 2) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 3) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
			if (meta == 0) this.func_149676_a(0f, 0.25f, 0f, 1f, 0.75f, 1f);
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Bounds are held on this block object rather than per position, so they are set for this
		// position before the superclass builds the box from them.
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
		return new TileEntityFognaTubo3Uscite();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconReg)
	{
		// The icon path is s2: followed by the name string with its first five characters dropped.
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
	}
}
