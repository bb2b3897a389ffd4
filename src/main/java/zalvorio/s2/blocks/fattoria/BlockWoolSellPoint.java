/*
 * A thin, flat container block backed by a TileEntityWoolSellPoint. It takes up the whole cell
 * horizontally but only 0.05 of its height, and gives no box from func_149668_a. On placement it
 * writes a four-way orientation into the low two bits of its stored value and keeps the higher
 * bits.
 */
package zalvorio.s2.blocks.fattoria;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Fattoria.TileEntityWoolSellPoint;
import zalvorio.s2.home;

public class BlockWoolSellPoint extends BlockContainer{

	public BlockWoolSellPoint (){
		super(Material.field_151578_c);
		this.func_149663_c("BlockWoolSellPoint");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149778_k);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1F).func_149752_b(2000F).func_149715_a(2.0F);
		// The height of 0.05 keeps the bounds a thin slab that lies on the floor of the cell.
		this.func_149676_a(0.0F, 0F, 0.0F, 1.0F, 0.05F, 1.0F);
		this.func_149713_g(0);
		
		
	}
	 /**
	  * A null is returned for every position, whatever the orientation.
	  */
	 public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	    {
	        return null;
	    }
	
	  @Override
	    public boolean func_149686_d()
	    {
	        return false;
	    }
	    @Override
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
		public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack){
			// This uses the same orientation mapping as the other blocks here: for example, index
			// 3 wraps to 0 after the increment and stores 2 in the low bits.
			int l = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
		     int upperBits = world.func_72805_g(x, y, z) >> 2;
		     
		     l++;
				l = l % 4;
				
				if (l == 0)
					world.func_72921_c(x, y, z,2 | (upperBits << 2), 2);
				
				if (l == 1)
					world.func_72921_c(x, y, z, 1 | (upperBits << 2), 2);
				
				if (l == 2)
					world.func_72921_c(x, y, z,0 | (upperBits << 2), 2);
				
				if (l == 3)
					world.func_72921_c(x, y, z,3 | (upperBits << 2), 2);
		}
	    
	    @Override
		public TileEntity func_149915_a(World world, int metadata) {
		
			return new TileEntityWoolSellPoint();
		}
	    
	    @SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconReg) {
			
			this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
			
		}
}
