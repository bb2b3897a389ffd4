/*
 * A full-cell container block backed by a TileEntityGeneric. On placement it writes a four-way
 * orientation into the low two bits and copies two fixed distances into the new tile entity.
 * Interaction depends on two player flags: one cycles the tile's rotate field through 0, 1 and 2,
 * while the other cycles the stored value through 0 to 3. After either branch it calls
 * tile.func_70296_d() and world.func_147471_g.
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
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.TileEntityGeneric;
import zalvorio.s2.home;

public class BlockFognaTappo extends BlockContainer {

	 /**
	  * These values are copied into each placed tile's maxdistance and mindistance; nothing else
	  * in this class reads them.
	  */
	 private double maxdistance_render = 1024;
	 private double mindistance_render = 24;
	
	
	public BlockFognaTappo() {
		super(Material.field_151578_c);
		this.func_149663_c("BlockFognaTappo");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149766_f);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1F).func_149752_b(5F).func_149715_a(0.0F);
		this.func_149676_a(0F, 0F, 0F, 1F, 1F, 1F);
		
	
	}
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack itemstack){
		 int l = MathHelper.func_76128_c(placer.field_70177_z * 4F / 360F + 0.5D) & 3;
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
			
			// The tile entity is looked up after the orientation write, and the instanceof check
			// also covers a null result, so a missing tile only skips the distance copy.
			TileEntity te = world.func_147438_o(x, y, z);
			if (te instanceof TileEntityGeneric){
				TileEntityGeneric tile = (TileEntityGeneric) te;
				tile.maxdistance = maxdistance_render;
				tile.mindistance = mindistance_render;
				
			}
	}
	@Override
	 public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
   { 
			
			 int meta = 0;
			 TileEntity te = world.func_147438_o(x, y, z);
			 if (te instanceof TileEntityGeneric){
				 TileEntityGeneric tile = (TileEntityGeneric) te;
				 
				    
						 // With func_70093_af() false and func_71039_bw() false, rotate advances.
						 // With func_70093_af() true and func_71039_bw() false, the stored value
						 // advances. When func_71039_bw() is true, neither branch runs, but the
						 // update calls below still do.
						 if(!player.func_70093_af() && !player.func_71039_bw()){
							 	// Any rotate value other than 0 or 1 resets to 0, so the cycle is
							 	// 0→1→2→0.
							 	if (tile.rotate == 0)
							 		tile.rotate = 1;
							 	else if (tile.rotate == 1)
							 		tile.rotate = 2;
							 		else
							 			tile.rotate = 0;
							 	
						   }else if(player.func_70093_af() && !player.func_71039_bw()){
							   
							   // The next value is written as a plain 0 to 3, so any bits above
							   // the low two are lost. A value above 3 matches no branch and is
							   // left as it is.
							   meta = tile.func_145832_p();
							   
							   if (meta == 0)
								   world.func_72921_c(x, y, z, 1, 2);
							   else if (meta == 1)
								   world.func_72921_c(x, y, z, 2, 2);
							   else if (meta == 2)
								   world.func_72921_c(x, y, z, 3, 2);
							   else if (meta == 3)
								   world.func_72921_c(x, y, z, 0, 2);
							   
						   }
					
						 tile.func_70296_d();
						 world.func_147471_g(x, y, z);
				 
			 }
		
	// True is returned whether or not a TileEntityGeneric was found.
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
		public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	    {
	        return null;
	    }
		
		@Override
		public TileEntity func_149915_a(World world, int metadata) {
			
			return new TileEntityGeneric();
		}
		
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
		
	} 

}
