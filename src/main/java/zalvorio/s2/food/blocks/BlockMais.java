package zalvorio.s2.food.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import zalvorio.s2.food.RecipeBlockCrops;
import zalvorio.s2.food.foodRegister;
import zalvorio.s2.food.tileentity.TileEntityMais;

public class BlockMais extends RecipeBlockCrops implements ITileEntityProvider
{
	
	/**
	 * The tile entity of the plant being broken or dropped, read at its position: the single block
	 * instance serves every corn plant, and a player's harvest removes it before the drop.
	 */
	TileEntity tile;
	
	public BlockMais() 
	{
		this.func_149663_c("BlockMais");
		this.func_149658_d("s2:Food/Mais/mais_stage0");
		this.func_149715_a(0.0F);
	}
	
	@Override
	public int quantityDropped(int parMetadata, int parFortune, Random parRand)
	{
		int extraDrop = 0;
		if(tile instanceof TileEntityMais)
		{
			TileEntityMais te = (TileEntityMais) tile;
			if(te.fertilizzato)
				extraDrop = 1;
			else extraDrop = 0;
		}
		
		// Below stage 7 the plant drops 1 item. At stage 7 it drops 1 + extraDrop + 0 or 1, so a
		// fertilized plant drops 2 or 3.
		if(parMetadata < 7)
			return 1;
		else
			return 1 + extraDrop + parRand.nextInt(2);
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		tile = world.func_147438_o(x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	@Override
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		if (world.func_147438_o(x, y, z) != null)
			tile = world.func_147438_o(x, y, z);
		super.func_149690_a(world, x, y, z, meta, chance, fortune);
	}
	
	@Override
	public Item func_149650_a(int parMetadata, Random parRand, int parFortune)
	{
		// Only stage 7 drops the crop item. Every earlier stage gives seeds back.
		if(parMetadata > 6)
			return foodRegister.cropMais;
		else
			return foodRegister.seedMais;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		tile = new TileEntityMais();
		return tile;
	}
	
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	@Override
    public boolean func_149686_d() 
    {
		return false;
    }
	
	@Override
	public boolean func_149852_a(World world, Random parRand, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile instanceof TileEntityMais)
		{
			TileEntityMais te = (TileEntityMais) tile;
			te.fertilizzato = true;
		}
		// This returns true whether or not the tile at x, y, z was a TileEntityMais.
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister parIIconRegister)
	{
		// Entries 0 to 7 are written. If maxGrowthStage is below 7 this throws, and if it is above
		// 7 the extra entries stay null.
		iIcon = new IIcon[maxGrowthStage+1];
		iIcon[0] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage0");
		iIcon[1] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage0");
		iIcon[2] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage1");
		iIcon[3] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage1");
		iIcon[4] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage2");
		iIcon[5] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage2");
		iIcon[6] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage2");
		iIcon[7] = parIIconRegister.func_94245_a("s2:Food/Mais/mais_stage3");
	}
	
}
