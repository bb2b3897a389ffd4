/*
 * A wall-hung block whose box is a panel 0.1 thick, running from 0.1 to 0.9 high and spanning
 * three cells along one side. Placement stores that side from the placer's yaw in the low metadata
 * bits, and the bounds method maps the metadata to the panel. Both AxisAlignedBB methods call the
 * bounds method first, so their boxes follow the metadata. Each placed copy gets a
 * TileEntityDipinto1.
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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Altro.TileEntityDipinto1;
import zalvorio.s2.home;

public class BlockDipinto1 extends BlockContainer{
	
	public BlockDipinto1() {
		super(Material.field_151578_c);
		
		func_149663_c("BlockDipinto1");
		func_149647_a(home.CT);
		func_149672_a(Block.field_149766_f);
		setHarvestLevel("pickaxe", 1);
		
		// No starting bounds are set here, so the block keeps the full cell until the bounds
		// method runs.
		func_149711_c(1F).func_149752_b(5F).func_149715_a(0F);
	}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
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
	public void func_149719_a(IBlockAccess access, int x, int y, int z)
    {
       // Along the wall the box runs from -1 to 2, one cell past each side. Metadata 1 spans x at
       // z 0.9..1 and 3 spans x at z 0..0.1. Metadata 2 spans z at x 0.9..1 and 0 spans z at x
       // 0..0.1.
       int meta = access.func_72805_g(x, y, z);
       if (meta == 1){
       		this.func_149676_a(-1F, 0.1F, 0.9F, 2F, 0.9F, 1F);
       }
       if (meta == 2){
       		this.func_149676_a(0.9F, 0.1F, -1F, 1F, 0.9F, 2F);
       }
       if (meta == 3){
       		this.func_149676_a(-1F, 0.1F, 0F, 2F, 0.9F, 0.1F);
       }
       if (meta == 0){
       		this.func_149676_a(0.0F, 0.1F, -1F, 0.1F, 0.9F, 2F);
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
	
	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
		// The bounds live on the one block object shared by all placed copies, so they are reset
		// from this position's metadata before the inherited method builds its box from them.
		// Skipping this call would reuse the bounds of whichever position set them last.
		this.func_149719_a(world, x, y, z);
		return super.func_149633_g(world, x, y, z);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityDipinto1();
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg) 
	{
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
	
}
