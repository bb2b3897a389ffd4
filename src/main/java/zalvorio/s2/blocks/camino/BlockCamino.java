/*
 * Keeps an acceso flag in its TileEntityCamino, which func_149727_a toggles, and has a bounding
 * box three cells wide and three tall that follows a four-way facing. Its client-only
 * func_149734_b draws fire while acceso is set. When func_149734_b also holds three blocks above,
 * it draws smoke at that height. The tick copies the metadata into the tile's mymeta, and
 * BlockCaminoComignolo reads that value together with acceso to decide whether to carry the smoke
 * on.
 */
package zalvorio.s2.blocks.camino;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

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

import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.home;

public class BlockCamino extends BlockContainer {
    public BlockCamino() {
        super(Material.field_151578_c);
        this.func_149663_c("BlockCamino"); 
        this.func_149647_a(home.CT);
        this.func_149672_a(Block.field_149766_f);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149711_c(1.0f).func_149752_b(5.0f).func_149715_a(0.0f);
    }
    @Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase entity, final ItemStack itemStack) {
		// Same facing rule as the other blocks: index 0..3 becomes facing 1, 0, 3, 2, with the
		// upper metadata bits kept.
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
		// For facings 1 and 3 the box reaches one cell past each side along the first pair, and
		// for 0 and 2 along the third pair. Every facing reaches three cells up, and 1 and 3 share
		// a box, as do 0 and 2.
		int meta = world.func_72805_g(x, y, z);
		if(meta==1) 	func_149676_a(-1f, 0f, 0f, 2f, 3.0f, 1f);	 
		if(meta==2) 	func_149676_a(0f, 0f, -1f, 1.0f, 3.0f, 2f);	 
		if(meta==3) 	func_149676_a(-1f, 0f, 0f, 2f, 3.0f, 1f);	 
		if(meta==0) 	func_149676_a(0f, 0f, -1f, 1.0f, 3.0f, 2f);		
	}
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// The bounds are per block object, so they are reset from this position before the
		// superclass builds the collision box.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returns true even when no TileEntityCamino is at this position.
		TileEntity te = world.func_147438_o(x,y,z);
		if(te instanceof TileEntityCamino){
		    TileEntityCamino tile = (TileEntityCamino)te;
		        if(tile.acceso){	         
		    	    tile.acceso = false;
		        }else{
		    	   tile.acceso = true; 
		        }		 
		    tile.func_70296_d();
		    world.func_147471_g(x,y,z);
		}
		return true;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		TileEntity te = world.func_147438_o(x,y,z);
		if(te instanceof TileEntityCamino)
		{
		   	TileEntityCamino tile = (TileEntityCamino)te;
		   	// fumo is recomputed on every call from the func_147437_c result three blocks above
		   	// the tile, whether or not acceso is set.
		   	boolean close_up_air = world.func_147437_c(tile.field_145851_c, tile.field_145848_d+3, tile.field_145849_e);
		   	if(close_up_air){
		   		tile.fumo = true;
		   	}else{
		   		tile.fumo = false;
		   	}
		   	if(tile.acceso){	    		
		   		world.func_72980_b(x, y, z, "fire.fire", 1.0F, 1.0F, false);
		   		float fx = x + 0.5F;
		   		float fy = y + 0.7F;
		   		float fz = z + 0.5F;
		   		// f1 falls in [-0.3, 0.3) and f2 in (-0.3, 0.3]. With nextFloat 0.5 both are 0, so
		   		// the flame sits at x + 0.5, y + 0.7, z + 0.5.
		   		float f1 = rand.nextFloat() * 0.6F - 0.3F;
		   		float f2 = rand.nextFloat() * -0.6F - -0.3F;
		   		world.func_72869_a("flame", fx + f1, fy, fz + f2, 0.0D, 0.0D, 0.0D);
		   		if(tile.fumo && tile.acceso){
		   			float sx;
			   		float sy;
			   		float sz;
			   		// mymeta is stored so that BlockCaminoComignolo can require its own value to
			   		// match before it emits smoke.
			   		int meta = world.func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			   		tile.mymeta=meta;
			   		// Smoke spawns at y + 3 near the side given by the facing; for example, facing
			   		// 2 gives x + 0.8, z + 0.5. Any value outside 0..3 uses the facing-0 spot.
			   		if(meta==1){
			   			sx = x+0.5F;
			   			sy = y+3F;
			   			sz = z+0.8F;
			   		}
			   		else if(meta==2){
			   			sx = x+0.8F;
			   			sy = y+3F;
			   			sz = z+0.5F;
			   		}
			   		else if(meta==3){
			   			sx = x+0.5F;
			   			sy = y+3F;
			   			sz = z+0.25F;
			   		}
			   		else if(meta==0){
			   			sx = x+0.2F;
			   			sy = y+3F;
			   			sz = z+0.5F;
			   		}else{
			   			sx = x+0.2F;
			   			sy = y+3F;
			   			sz = z+0.5F;
			   		}
			   			// s1 falls in [-0.05, 0) and s2 in (0, 0.05], so the smoke is offset only
			   			// one way on each axis from the chosen spot.
			   			float s1 = rand.nextFloat() * 0.05F - 0.05F;
			   		float s2 = rand.nextFloat() * -0.05F - -0.05F;
			   		world.func_72869_a("smoke", sx + s1, sy, sz + s2, 0.0D, 0.0D, 0.0D);
			   	}	    	
		   	}
		}	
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
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityCamino();
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }
}
