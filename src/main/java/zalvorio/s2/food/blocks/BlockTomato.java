/*
 * Defines a tomato crop on top of RecipeBlockCrops in which metadata above 6 marks a ripe plant. A
 * right-click can drop tomatoes from a ripe plant without breaking it. When the plant is broken,
 * quantityDropped and func_149650_a choose the drops from the same metadata.
 */
package zalvorio.s2.food.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import zalvorio.s2.food.RecipeBlockCrops;
import zalvorio.s2.food.foodRegister;

public class BlockTomato extends RecipeBlockCrops
{
	
	public BlockTomato() 
	{
		this.func_149663_c("BlockTomato");
		this.func_149658_d("s2:Food/Tomato/tomato_stage0");
	}
	
	/**
	 * Read together with func_149650_a, metadata 7 yields 2 to 4 tomatoes (2 + nextInt(3)), and
	 * any lower stage yields one seed.
	 */
	@Override
	public int quantityDropped(int parMetadata, int parFortune, Random parRand)
	{
		if(parMetadata < 7)
			return 1;
		else
			return 2 + parRand.nextInt(3);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		int meta = world.func_72805_g(x, y, z);
		// extra is 0 or 1, so a harvest yields 2 or 3 tomatoes.
		int extra = new Random().nextInt(2);
		
		if(meta > 6)
		{			
			// The drop also needs player.func_70093_af() to be true and world.field_72995_K to be
			// false. The item spawns at the player's coordinates, not the plant's, and the block's
			// position is then passed to func_72921_c with 3 and 2.
			if(player.func_70093_af() && !world.field_72995_K)
			{
				EntityItem tomato = new EntityItem(world, player.field_70142_S, player.field_70137_T, player.field_70136_U, new ItemStack(foodRegister.Tomato, 2+extra));
				world.func_72838_d(tomato);
				world.func_72921_c(x, y, z, 3, 2);
			}
		}
		
		// Returns false on every path, even after a harvest.
		return false;
	}
	
	@Override
	public Item func_149650_a(int parMetadata, Random parRand, int parFortune)
	{
		if(parMetadata > 6)
			return foodRegister.Tomato;
		else
			return foodRegister.seedTomato;
	}
	
	@Override
	public boolean Sole()
	{
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister parIIconRegister)
	{
		// The array has maxGrowthStage+1 slots, but indices 0 to 7 are written, so maxGrowthStage
		// must be at least 7. Stages 0-1, 2-3 and 4-6 share textures, and stage 7 has its own.
		iIcon = new IIcon[maxGrowthStage+1];
		iIcon[0] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage0");
		iIcon[1] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage0");
		iIcon[2] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage1");
		iIcon[3] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage1");
		iIcon[4] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage2");
		iIcon[5] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage2");
		iIcon[6] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage2");
		iIcon[7] = parIIconRegister.func_94245_a("s2:Food/Tomato/tomato_stage3");
	}
	
}
