/*
 * A decorative block shaped like a strip 0.05 thick and 0.2 high against one side of the cell,
 * with the same placement and bounds logic as BlockBattiscopa. Each placed copy gets a
 * TileEntityBattiscopaAngolo. Placement writes a side index 0..3 into the low metadata bits from
 * the placer's yaw, and the bounds method turns that index back into a box, so the two mappings
 * must stay in step.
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

import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopaAngolo;
import zalvorio.s2.home;

public class BlockBattiscopaAngolo extends BlockContainer{

	public BlockBattiscopaAngolo() {
		super(Material.field_151578_c);

		func_149663_c("BlockBattiscopaAngolo");
		func_149647_a(home.CT);
		func_149672_a(Block.field_149766_f);
		setHarvestLevel("pickaxe", 1);

		// These starting bounds, the full cell stretched to 1.5 high, hold only until the bounds
		// method sets a strip from the metadata.
		func_149711_c(1F).func_149752_b(5F).func_149715_a(0F).func_149676_a(0F, 0F, 0F, 1F, 1.5F, 1F);
	}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        // For example, yaw 180 gives 180*4/360+0.5 = 2.5, which is floored to 2. Adding 1 mod 4
        // makes 3, which writes metadata 3, so the strip lies on the z=0 face.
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
       // Only the exact values 0..3 pick a box. If any upper metadata bit is set, meta exceeds 3
       // and skips every branch.
       int meta = access.func_72805_g(x, y, z);
       if (meta == 1){
       		this.func_149676_a(0.0F, 0.0F, 0.95F, 1.0F, 0.2F, 1.0F);
       }
       if (meta == 2){
       		this.func_149676_a(0.95F, 0.0F, 0.0F, 1.0F, 0.2F, 1.0F);
       }
       if (meta == 3){
       		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.2F, 0.05F);
       }
       if (meta == 0){
       		this.func_149676_a(0.0F, 0.0F, 0.0F, 0.05F, 0.2F, 1.0F);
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
		// The value -1 is the one BlockDummy in this package marks as no standard render.
		return -1;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBattiscopaAngolo();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
}
