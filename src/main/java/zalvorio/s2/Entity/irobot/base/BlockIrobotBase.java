/*
 * Defines a low, non-opaque block that keeps a TileEntityIrobotBase and is drawn by a special
 * renderer rather than as a plain cube. Placing it stores a facing from 0 to 3 in the low two bits
 * of the metadata. The bounds method turns that facing into a thin plate against one side, and the
 * renderer turns it into a rotation. Right-clicking flips the tile's tipo2 flag, which picks one
 * of the renderer's two models.
 */
package zalvorio.s2.Entity.irobot.base;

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

import zalvorio.s2.home;

public class BlockIrobotBase extends BlockContainer{

	public BlockIrobotBase() {
		super(Material.field_151578_c);
		func_149663_c("BlockIrobotBase");
		func_149647_a(home.CT);
		func_149672_a(Block.field_149777_j);
		setHarvestLevel("pickaxe", 1);
		// The initial bounds cover the full footprint and are 0.2 high; func_149719_a replaces
		// them with a plate for each facing.
		this.func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0F).func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.2F, 1.0F);
	}
	
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack iStack){
		// rot is the quarter-turn of the placer's angle field_70177_z. For example 90 gives
		// floor(1.5)=1; the increment below makes it 2, which is stored as facing 0. The bits
		// above the low two keep what the metadata already held.
		int rot = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
	    int id = world.func_72805_g(x, y, z) >> 2;
	    rot++;
	    rot = rot % 4;
	    if (rot == 0) world.func_72921_c(x, y, z, 2 | id << 2, 2);
	    if (rot == 1) world.func_72921_c(x, y, z, 1 | id << 2, 2);
	    if (rot == 2) world.func_72921_c(x, y, z, 0 | id << 2, 2);
	    if (rot == 3) world.func_72921_c(x, y, z, 3 | id << 2, 2);
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// The whole metadata is compared, so only 0 to 3 pick a plate 0.5 wide, 0.3 high and 0.1
		// deep at one edge. Any other value leaves the bounds from the previous call in place.
		int meta = world.func_72805_g(x, y, z);
	    if(meta==1)
	    {
	      this.func_149676_a(0.25F, 0F, 0.9F, 0.75F, 0.3F, 1.0F);
	    }
	    if(meta==2)
	    {
		      this.func_149676_a(0.9F, 0F, 0.25F, 1.0F, 0.3F, 0.75F);
	    }
	    if(meta==3)
	    {
		      this.func_149676_a(0.25F, 0F, 0F, 0.75F, 0.3F, 0.1F);
	    }
	    if(meta==0)
	    {
		      this.func_149676_a(0F, 0F, 0.25F, 0.1F, 0.3F, 0.75F);
	    }
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	  {
	    // Returns true even when no TileEntityIrobotBase is found here, in which case nothing
	    // changes.
	    TileEntity te = world.func_147438_o(x, y, z);
	    if((te != null) && ((te instanceof TileEntityIrobotBase)))
	    {
	    	TileEntityIrobotBase tile = (TileEntityIrobotBase)te;
	    	boolean esteso = tile.tipo2;
	    	if(esteso){//Esteso
	    		tile.tipo2=false;
	      	}
	      	else{//Non Esteso
	      		tile.tipo2=true;
	      	}
	      	// Both calls come after the flip so the new flag is recorded; the client copy is
	      	// refreshed through the tile's packet methods.
	      	tile.func_70296_d();
	      	world.func_147471_g(x, y, z);
	    }
	    return true;
	  }
	
	public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
    {
		return null;
    }
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

    @Override
    public int func_149645_b()
    {
        // -1 leaves drawing this block to the special renderer instead of the standard cube.
        return -1;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }
    
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityIrobotBase();
    }
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg){
		// Drops the first five characters of the name, e.g. "tile.BlockIrobotBase" becomes
		// "s2:BlockIrobotBase".
		field_149761_L = iconReg.func_94245_a("s2"+":"+this.func_149739_a().substring(5));
	}
}
