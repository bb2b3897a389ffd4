/*
 * A light, flat block 0.1 high covering the floor of the cell. It has its own material, 0.1 is
 * passed where the other blocks pass 1 and 5, and no sound or harvest level is set. Placement
 * stores a side index from the placer's yaw in the low metadata bits, func_149668_a returns null,
 * and each placed copy gets a TileEntityCellulare.
 */
package zalvorio.s2.blocks.altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Altro.TileEntityCellulare;
import zalvorio.s2.home;

public class BlockCellulare extends BlockContainer{
	
	public BlockCellulare() {
		super(Material.field_151580_n);
		
		func_149663_c("BlockCellulare");
		func_149647_a(home.CT);
		
		// The box stays this flat full-width slab for every side, since no bounds method reads the
		// metadata.
		func_149711_c(0.1F).func_149752_b(0.1F).func_149715_a(0F).func_149676_a(0F, 0F, 0F, 1F, 0.1F, 1F);  
		
	}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        // For example, yaw -90 gives -1+0.5 = -0.5, which is floored to -1. The &3 turns -1 into
        // 3, and adding 1 mod 4 wraps to 0, writing metadata 2.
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
	
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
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
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityCellulare();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) 
	{
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
}
