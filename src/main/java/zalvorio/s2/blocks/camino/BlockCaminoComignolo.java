/*
 * Draws smoke from its client-only func_149734_b only when it sits over a smoking source with the
 * same facing. It looks down the column for a BlockCamino three below, reading that tile's acceso
 * and mymeta. Failing that, it looks for a BlockCaminoTubo one or two below and reads its fumo and
 * mymeta. It stores the outcome in its own tile's collegato and fumo. Air directly under a
 * tube-fed block, or another BlockCaminoComignolo directly under, cancels the smoke, as does a
 * false func_147437_c one block up.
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Camino.TileEntityCamino;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoComignolo;
import zalvorio.s2.TileEntity.Camino.TileEntityCaminoTubo;
import zalvorio.s2.home;

public class BlockCaminoComignolo extends BlockContainer {
	//	i miei tubi possono trovarsi a 3 distanze dal piccolo comignolo
	// 1) BlockCamino
	// 2) BlockCaminoTubo
	
    public BlockCaminoComignolo() {
        super(Material.field_151578_c);
        this.func_149663_c("BlockCaminoComignolo"); 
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
		// All four facings set the same full unit box, and a value with upper bits set leaves the
		// current box.
		int meta = world.func_72805_g(x, y, z);
		if(meta==1) 	func_149676_a(0.00f, 0.00f, 0.00f, 1.00f, 1.0f, 1f);	 
		if(meta==2) 	func_149676_a(0.00f, 0.00f, 0.00f, 1.00f, 1.0f, 1f);	 
		if(meta==3) 	func_149676_a(0.00f, 0.00f, 0.00f, 1.00f, 1.0f, 1f);	 
		if(meta==0) 	func_149676_a(0.00f, 0.00f, 0.00f, 1.00f, 1.0f, 1f);		
	}   
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		TileEntity te = world.func_147438_o(x,y,z);
		if(te instanceof TileEntityCaminoComignolo)
		{
			// il fumo esce solo se il camino o il tubo collegato sotto produce fumo
			boolean stop_fumo = false;
		   	TileEntityCaminoComignolo tile = (TileEntityCaminoComignolo)te;
		   	// Both probes use func_147437_c, one block above and one below the tile. myMeta comes
		   	// from the tile's func_145832_p and is compared with the source's mymeta.
		   	boolean close_up_air = world.func_147437_c(tile.field_145851_c, tile.field_145848_d+1, tile.field_145849_e);
		   	boolean away_down_air = world.func_147437_c(tile.field_145851_c, tile.field_145848_d-1, tile.field_145849_e);
		   	boolean primotubo=false;
		   	int myMeta=tile.func_145832_p();
			// controllo se sono collegato
			String camino = world.func_147439_a(tile.field_145851_c, tile.field_145848_d-3, tile.field_145849_e).func_149739_a();
			if(camino.equals("tile.BlockCamino")){
				tile.collegato=true;
				TileEntity tec1 = world.func_147438_o(tile.field_145851_c, tile.field_145848_d-3, tile.field_145849_e);
				// If the block matches but its tile entity is of another type, collegato is set
				// while fumo keeps its value from the previous call and primotubo stays false.
				if(tec1 instanceof TileEntityCamino){
					primotubo=true;
					TileEntityCamino tec = (TileEntityCamino)tec1;
					// For example, a BlockCamino below with acceso set and mymeta 2 gives smoke
					// only when myMeta here is also 2.
					if(tec.acceso&& myMeta == tec.mymeta){
						tile.fumo=true;
					}else{
						tile.fumo=false;
					}
				}
			}else
			// controllo il tubo 2	
			if(world.func_147439_a(tile.field_145851_c, tile.field_145848_d-1, tile.field_145849_e).func_149739_a().equals("tile.BlockCaminoTubo")){
				tile.collegato=true;
				TileEntity tet1 = world.func_147438_o(tile.field_145851_c,tile.field_145848_d-1,tile.field_145849_e);
				if(tet1 instanceof TileEntityCaminoTubo){
					TileEntityCaminoTubo tet = (TileEntityCaminoTubo)tet1;
					if(tet.fumo&& myMeta == tet.mymeta){
						tile.fumo=true;
					}else{
						tile.fumo=false;
					}
				}
			}else
			if(world.func_147439_a(tile.field_145851_c, tile.field_145848_d-2, tile.field_145849_e).func_149739_a().equals("tile.BlockCaminoTubo")){
				tile.collegato=true;			
				TileEntity tet1 = world.func_147438_o(tile.field_145851_c,tile.field_145848_d-2,tile.field_145849_e);
				if(tet1 instanceof TileEntityCaminoTubo){
					TileEntityCaminoTubo tet = (TileEntityCaminoTubo)tet1;
					if(tet.fumo&& myMeta == tet.mymeta){
						tile.fumo=true;
					}else{
						tile.fumo=false;
					}
				}
			}else{
				// Nothing matched, so both flags are cleared and no smoke is drawn.
				tile.collegato=false;
				tile.fumo=false;
				primotubo=false;
			}
			// collegato a un tubo ma con aria subito sotto: niente fumo
			if(tile.collegato && away_down_air && !primotubo){
				stop_fumo=true;
				tile.fumo=false;
			}else{
				stop_fumo=false;
			}
			// un comignolo sopra un altro comignolo non fa fumo
			if(world.func_147439_a(tile.field_145851_c, tile.field_145848_d-1, tile.field_145849_e).func_149739_a().equals("tile.BlockCaminoComignolo")){
				stop_fumo=true;
				tile.fumo=false;
			}
			// close_up_air is not stored on the tile, so it is checked only at this point.
			if(tile.fumo && tile.collegato && close_up_air && !stop_fumo){
				
				float sx;
		   		float sy;
		   		float sz;
		   		// The spot is one block up near the facing's side, with the same offsets as
		   		// BlockCamino; facing 1 gives x + 0.5, z + 0.8. Values outside 0..3 use the
		   		// facing-0 spot.
		   		int meta = world.func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		   		if(meta==1){
		   			sx = x+0.5F;
		   			sy = y+1F;
		   			sz = z+0.8F;
		   		}
		   		else if(meta==2){
		   			sx = x+0.8F;
		   			sy = y+1F;
		   			sz = z+0.5F;
		   		}
		   		else if(meta==3){
		   			sx = x+0.5F;
		   			sy = y+1F;
		   			sz = z+0.25F;
		   		}
		   		else if(meta==0){
		   			sx = x+0.2F;
		   			sy = y+1F;
		   			sz = z+0.5F;
		   		}else{
		   			sx = x+0.2F;
		   			sy = y+1F;
		   			sz = z+0.5F;
		   		}
		   			// As in BlockCamino, s1 falls in [-0.05, 0) and s2 in (0, 0.05].
		   			float s1 = rand.nextFloat() * 0.05F - 0.05F;
		   		float s2 = rand.nextFloat() * -0.05F - -0.05F;
		   		world.func_72869_a("smoke", sx + s1, sy, sz + s2, 0.0D, 0.0D, 0.0D);
				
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
        return new TileEntityCaminoComignolo();
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }
}
