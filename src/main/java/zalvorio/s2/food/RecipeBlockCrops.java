package zalvorio.s2.food;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Base of the mod's crops: stands on farmland, grows one stage per tick up to maxGrowthStage
 * (7 is ripe for the combines and the tractor), and bone meal makes it grow. Drops come from the
 * subclasses' quantityDropped and func_149650_a.
 */
public class RecipeBlockCrops extends Block implements IGrowable
{
	protected int maxGrowthStage = 7;
	
	@SideOnly(Side.CLIENT)
	protected IIcon[] iIcon;
	
	public RecipeBlockCrops()
	{
		super(Material.field_151585_k);
		this.func_149675_a(true);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
		this.func_149711_c(0.0F);
		this.func_149672_a(Block.field_149779_h);
	}
	
	/**
	 * True for a plant that grows only by day.
	 */
	public boolean Sole()
	{
		return false;
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// Off farmland the plant breaks and drops.
		if(world.func_147439_a(x, y - 1, z) != Blocks.field_150458_ak)
		{
			world.func_147480_a(x, y, z, true);
			return;
		}
		int meta = world.func_72805_g(x, y, z);
		if(meta < maxGrowthStage && (!Sole() || world.func_72820_D() % 24000L < 12000L))
			world.func_72921_c(x, y, z, meta + 1, 2);
	}
	
	@Override
	public boolean func_149851_a(World world, int x, int y, int z, boolean isRemote)
	{
		return world.func_72805_g(x, y, z) < maxGrowthStage;
	}
	
	@Override
	public boolean func_149852_a(World world, Random rand, int x, int y, int z)
	{
		return true;
	}
	
	@Override
	public void func_149853_b(World world, Random rand, int x, int y, int z)
	{
		// Bone meal adds two to five stages.
		int meta = world.func_72805_g(x, y, z) + 2 + rand.nextInt(4);
		world.func_72921_c(x, y, z, Math.min(meta, maxGrowthStage), 2);
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public int func_149645_b()
	{
		return 6;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		return iIcon[meta];
	}
}
