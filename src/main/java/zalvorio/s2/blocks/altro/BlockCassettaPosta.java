/*
 * A block with a fixed box 0.4 wide, centred in the cell and full height. Placement gives it a
 * side index 0..3 from the placer's yaw, and each placed copy gets a TileEntityCassettaPosta. No
 * bounds method reads the metadata, so the box is the same for every side.
 */
package zalvorio.s2.blocks.altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Altro.TileEntityCassettaPosta;
import zalvorio.s2.home;

public class BlockCassettaPosta extends BlockContainer{
	
	public BlockCassettaPosta() {
		super(Material.field_151578_c);
		
		func_149663_c("BlockCassettaPosta");
		func_149647_a(home.CT);
		func_149672_a(Block.field_149766_f);
		setHarvestLevel("pickaxe", 1);
		
		// Bounds of 0.3..0.7 on x and z leave a 0.4 square column centred in the cell, 1 high.
		func_149711_c(1F).func_149752_b(5F).func_149715_a(0F).func_149676_a(0.3F, 0F, 0.3F, 0.7F, 1F, 0.7F);
	}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        // Quarter 0 (yaw near 0) becomes 1 after the shift and writes metadata 1. The upper two
        // bits of the old metadata are kept.
        int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        
        int up = world.func_72805_g(x, y, z)>>2;
        facing = facing + 1;
        facing = facing%4;
        if (facing == 0){
        	world.func_72921_c(x, y, z, 2|(up<<2), 2);
        }
        if (facing == 1){
        	world.func_72921_c(x, y, z, 1|(up<<2), 2);
        }
        if (facing == 2){
        	world.func_72921_c(x, y, z, 0|(up<<2), 2);
        }
        if (facing == 3){
        	world.func_72921_c(x, y, z, 3|(up<<2), 2);
        }
    }
	
	public boolean func_149686_d(){
		return false;
	}
	
	public int func_149645_b()
	{
		return -1;
	}
	
	public boolean func_149662_c()
	{
		return false;
	}
	
	// I cambiamenti dei blocchi vicini vengono ignorati
	public void func_149695_a(World world, int x, int y, int z, Block block){
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCassettaPosta();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) 
	{	
		// Dropping the first five characters of a name such as "tile.BlockCassettaPosta" gives the
		// texture "s2:BlockCassettaPosta".
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
	
}
