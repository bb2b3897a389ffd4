/*
 * A pipe block backed by a TileEntityFognaTubo, whose shape depends on both the stored value and
 * the tile's rotate field. Placement writes a four-way orientation into the low two bits.
 * Interaction toggles rotate between 0 and 2, or cycles the stored value 0→1→2→3→0, depending on
 * the player flags. func_149719_a turns the pair into a half-width box, and func_149668_a
 * recomputes that box before handing it to the superclass.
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

import zalvorio.s2.TileEntity.Fogna.TileEntityFognaTubo;
import zalvorio.s2.home;

public class BlockFognaTubo extends BlockContainer {

	public BlockFognaTubo(){
		super(Material.field_151578_c);
		this.func_149663_c("BlockFognaTubo");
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
		   
		  
	}
	@Override
	 public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
     { 
			
			 int meta = 0;
			 TileEntity te = world.func_147438_o(x, y, z);
			 if (te instanceof TileEntityFognaTubo){
				 TileEntityFognaTubo tile = (TileEntityFognaTubo) te;
				 
				    
						 if(!player.func_70093_af() && !player.func_71039_bw()){
							 
							 	// This is a two-state toggle: 0 becomes 2, and any other value
							 	// becomes 0. The value 1 used by BlockFognaTappo never occurs
							 	// here.
							 	if (tile.rotate == 0)
							 		tile.rotate = 2;
							 	else
							 			tile.rotate = 0;
							 	
						   }else if(player.func_70093_af() && !player.func_71039_bw()){
							   
							   // The value is written as a plain 0 to 3, so any higher bits are
							   // cleared. A value above 3 is left unchanged.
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
		
	// True is returned even when the tile entity is not a TileEntityFognaTubo.
	return true;
	 }
	
	@Override
	public void func_149719_a(IBlockAccess w, int x, int y, int z)
    {
        // Only the stored values 0 to 3 set bounds. Any other value leaves whatever bounds were
        // last set on this block object.
        int meta = w.func_72805_g(x, y, z);
		// Where no tile entity is there yet, the box is that of a new one (rotate 0).
		TileEntityFognaTubo tubo = (TileEntityFognaTubo) w.func_147438_o(x, y, z);
       
       	// With rotate 0, the pipe lies flat and centred, 0.5 wide and 0.5 tall. Values 1 and 3 run
       	// it the full length of z, and values 0 and 2 run it the full length of x.
       	if (tubo == null || tubo.rotate == 0){
       	 	
       		if (meta == 1)
              	this.func_149676_a(0.25F, 0.25F, 0F, 0.75F, 0.75F, 1F);
         	
            if (meta == 2)
                this.func_149676_a(0F, 0.25F, 0.25F, 1F, 0.75F, 0.75F);
            
            if (meta == 3)
           	 	 this.func_149676_a(0.25F, 0.25F, 0F, 0.75F, 0.75F, 1F);
           
           	if (meta == 0)
           		 this.func_149676_a(0F, 0.25F, 0.25F, 1F, 0.75F, 0.75F);
           
       	 }
       	else{
       	 	
       			// For any nonzero rotate, all four stored values give the same vertical column:
       			// 0.25 to 0.75 across and the full height of the cell.
       			if (meta == 1)
                    this.func_149676_a(0.25F, 0F, 0.25F, 0.75F, 1F, 0.75F);
               
                if (meta == 2)
                    this.func_149676_a(0.25F, 0F, 0.25F, 0.75F, 1F, 0.75F);
                
                if (meta == 3)
                    this.func_149676_a(0.25F, 0F, 0.25F, 0.75F, 1F, 0.75F);
                
                if (meta == 0)
                    this.func_149676_a(0.25F, 0F, 0.25F, 0.75F, 1F, 0.75F);
                
       				
       	}
        
    }

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The bounds are fields on the single block object shared by every placed pipe, so they
		// have to be recomputed for this position before the superclass builds its box from them.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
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
		
		return new TileEntityFognaTubo();
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
		
	} 

}
