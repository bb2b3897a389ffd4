/*
 * A chimney tube block whose tile entity holds its facing, whether it is connected and whether it
 * smokes. Placing it stores the facing in the low two metadata bits. On the client, each random
 * display tick refreshes that state from the block three below or one below, so a stack of tubes
 * relays smoke upward from the fireplace. Drawing is left to the tile entity's special renderer.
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
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoTubo;
import zalvorio.s2.home;

/**
 * Chimney tube between a BlockCamino and the pot; it carries the fireplace's smoke upwards.
 */
public class BlockCaminoTubo extends BlockContainer {
    public BlockCaminoTubo() {
        super(Material.field_151578_c);
        // The unlocalized name becomes "tile.BlockCaminoTubo", the string the display tick matches
        // against the block below and the icon name is cut from.
        this.func_149663_c("BlockCaminoTubo"); 
        this.func_149647_a(home.CT);
        this.func_149672_a(Block.field_149766_f);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149711_c(1.0f).func_149752_b(5.0f).func_149715_a(0.0f);
    }
    @Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase entity, final ItemStack itemStack) {
		// Same mapping as BlockCamino: steps 0, 1, 2, 3 become metadata 2, 1, 0, 3.
		int rotation =  MathHelper.func_76128_c(((entity.field_70177_z * 4F) / 360F) + 0.5D) & 3;
		// Bits above the low two keep their current value; only the facing is overwritten. Flag 2
		// sends the change to clients.
		final int upperBits = (world.func_72805_g(x, y, z) >> 2);	
		// Worked case: yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, so negative yaws still land
		// in 0 to 3. Here 3 becomes 0 and stores 2.
		rotation++;
	    rotation %= 4;
	    if(rotation==0) world.func_72921_c(x, y, z, 2|(upperBits << 2), 2);	    	    
	    if(rotation==1) world.func_72921_c(x, y, z, 1|(upperBits << 2), 2);	 	    
	    if(rotation==2) world.func_72921_c(x, y, z, 0|(upperBits << 2), 2);	    	    
	    if(rotation==3) world.func_72921_c(x, y, z, 3|(upperBits << 2), 2);	    	    
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		TileEntity te = world.func_147438_o(x,y,z);
		if(te instanceof TileEntityCaminoTubo)
		{
			// The tube passes smoke up: from a BlockCamino three below (the top of its box) or
			// from a smoking tube directly below, when the facings match, as the pot reads it.
			TileEntityCaminoTubo tile = (TileEntityCaminoTubo)te;
			// The metadata is copied into the tile on each tick, so both the facing check below
			// and a tube above reading this one see the current value.
			tile.mymeta = world.func_72805_g(x, y, z);
			TileEntity sotto;
			// The fireplace check runs first, so a tube three above a BlockCamino takes its smoke
			// from the fireplace even when another tube sits directly below.
			if(world.func_147439_a(x, y-3, z).func_149739_a().equals("tile.BlockCamino")){
				tile.collegato = true;
				sotto = world.func_147438_o(x, y-3, z);
				tile.fumo = sotto instanceof TileEntityCamino && ((TileEntityCamino)sotto).acceso && tile.mymeta == ((TileEntityCamino)sotto).mymeta;
			}else
			if(world.func_147439_a(x, y-1, z).func_149739_a().equals("tile.BlockCaminoTubo")){
				tile.collegato = true;
				sotto = world.func_147438_o(x, y-1, z);
				// The tube below supplies the fumo it computed on its own last tick, so a change
				// to the fire can take several display ticks to reach the top of a tall stack.
				tile.fumo = sotto instanceof TileEntityCaminoTubo && ((TileEntityCaminoTubo)sotto).fumo && tile.mymeta == ((TileEntityCaminoTubo)sotto).mymeta;
			}else{
				tile.collegato = false;
				tile.fumo = false;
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
        return new TileEntityCaminoTubo();
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        // "tile.BlockCaminoTubo" becomes "s2:BlockCaminoTubo".
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }
}
