/*
 * Places the block with one of four facings in the low two bits of its metadata and flips a tipo2
 * flag on its TileEntityTermosifone through func_149727_a. The bounds method turns the facing into
 * a 0.2-thick slab raised 0.2 from the bottom. Both box queries first refresh those bounds from
 * the queried position's metadata, and only then does the superclass build the box.
 */
package zalvorio.s2.blocks.altro;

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

import zalvorio.s2.TileEntity.Altro.TileEntityTermosifone;
import zalvorio.s2.home;

public class BlockTermosifone extends BlockContainer {

	public BlockTermosifone() {
        super(Material.field_151578_c);
        this.func_149663_c("BlockTermosifone"); 
        this.func_149647_a(home.CT);
        this.func_149672_a(Block.field_149777_j);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149711_c(1.0f).func_149752_b(5.0f).func_149715_a(0.0f);
    }
	@Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase entity, final ItemStack itemStack) {	
		// Same facing rule as BlockSilverButton: quarter-turn index 0..3 becomes facing 1, 0, 3,
		// 2, and the bits above the low two are kept.
		int rotation =  MathHelper.func_76128_c(((entity.field_70177_z * 4F) / 360F) + 0.5D) & 3;
		final int upperBits = (world.func_72805_g(x, y, z) >> 2);	
	    rotation++;
	    rotation %= 4;
	    if(rotation==0) world.func_72921_c(x, y, z, 2|(upperBits << 2), 2);	    	    
	    if(rotation==1) world.func_72921_c(x, y, z, 1|(upperBits << 2), 2);	 	    
	    if(rotation==2) world.func_72921_c(x, y, z, 0|(upperBits << 2), 2);	    	    
	    if(rotation==3) world.func_72921_c(x, y, z, 3|(upperBits << 2), 2);	    	    
	}
	@Override
	public void func_149719_a(IBlockAccess world, final int x, final int y, final int z) {
		// The slab sits at the far end of the third pair for facing 1 and of the first pair for
		// facing 2. It sits at the near end of the third pair for 3 and of the first pair for 0.
		// Any other value leaves the bounds unchanged.
		int meta = world.func_72805_g(x, y, z);
		if(meta==1) 	func_149676_a(0.00f, 0.20f, 0.80f, 1.00f, 1.00f, 1.00f);	 
		if(meta==2) 	func_149676_a(0.80f, 0.20f, 0.00f, 1.00f, 1.00f, 1.00f);	 
		if(meta==3) 	func_149676_a(0.00f, 0.20f, 0.00f, 1.00f, 1.00f, 0.2f);	 
		if(meta==0) 	func_149676_a(0.00f, 0.20f, 0.00f, 0.2f, 1.00f, 1.00f);		
	} 
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		 // Returns true even when the tile at this position is not a TileEntityTermosifone and
		 // nothing changes.
		 TileEntity te = world.func_147438_o(x,y,z);
		 if(te instanceof TileEntityTermosifone){
			 TileEntityTermosifone tile = (TileEntityTermosifone)te;
			     if(tile.tipo2){	         
			    	 tile.tipo2 = false;
			     }else{
			    	 tile.tipo2 = true; 
			     }
			 tile.func_70296_d();
			 world.func_147471_g(x,y,z);
		 }
		 return true;
	}
    @Override
    public boolean func_149662_c() {
		return false;
	}
	@Override
	public int func_149645_b() {
	    return -1;
	}
	@Override
    public boolean func_149686_d(){ 
        return false;
    }	
	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z){
		// The bounds are held on this block object, not per position, so they are reset from this
		// position's metadata before the superclass reads them. Without this, the box of whichever
		// position was queried last would be used.
		func_149719_a(world, x, y, z);
		return super.func_149633_g(world, x, y, z);
    }
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Same refresh for the other box query.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityTermosifone();
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }
}
