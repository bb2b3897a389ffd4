/*
 * Curved pipe block that sets full-cube bounds once, stores a horizontal facing in metadata at
 * placement, and uses activation to change either the tile entity's rotate value or the facing.
 * Which one changes depends on two player checks, and both paths end by marking the tile and the
 * position for update.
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTuboCurvo;
import zalvorio.s2.home;

public class BlockFognaTuboCurvo extends BlockContainer
{

	public BlockFognaTuboCurvo()
	{
		super(Material.field_151578_c);
		this.func_149663_c("BlockFognaTuboCurvo");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149766_f);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1f).func_149752_b(5f).func_149715_a(0f).func_149676_a(0f, 0f, 0f, 1f, 1f, 1f);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The lower two metadata bits store the facing from the placer's yaw; the upper bits are kept
		int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int upperBits = world.func_72805_g(x, y, z) >> 2;
		// Same mapping as the other pipes: a yaw of 0 gives 0.5, rounds down to 0, becomes 1 and
		// stores facing 1.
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
		if (te instanceof TileEntityFognaTuboCurvo)
		{
			TileEntityFognaTuboCurvo tile = (TileEntityFognaTuboCurvo) te;
			// When neither player check holds, rotate cycles 0, 1, 2, 0; any value above 1 returns
			// to 0.
			if (!player.func_70093_af() && !player.func_71039_bw())
			{
				if (tile.rotate == 0) tile.rotate = 1;
				else if (tile.rotate == 1) tile.rotate = 2;
				else tile.rotate = 0;
			}
			else if (player.func_70093_af() && !player.func_71039_bw())
			{
				// When only the first check holds, the facing advances 0, 1, 2, 3, 0 and is
				// written without the upper bits, so a metadata above 3 matches nothing and stays
				// as it is.
				meta = tile.func_145832_p();
				if (meta == 0) world.func_72921_c(x, y, z, 1, 2);
				else if (meta == 1) world.func_72921_c(x, y, z, 2, 2);
				else if (meta == 2) world.func_72921_c(x, y, z, 3, 2);
				else if (meta == 3) world.func_72921_c(x, y, z, 0, 2);
			}
			// Also reached when the second check holds and nothing changed, so the tile is still
			// marked.
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
		return true;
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
		return new TileEntityFognaTuboCurvo();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconReg)
	{
		// The icon path is s2: followed by the name string with its first five characters dropped.
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
	}
}
