/*
 * A decorative block whose box is a strip 0.05 thick and 0.2 high along one side of the cell.
 * Placement turns the placer's yaw into one of four sides, kept in the low two metadata bits. The
 * bounds method reads that metadata back to pick the strip, and each placed copy gets a
 * TileEntityBattiscopa.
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

import zalvorio.s2.TileEntity.Altro.TileEntityBattiscopa;
import zalvorio.s2.home;

public class BlockBattiscopa extends BlockContainer{

	public BlockBattiscopa() {
		super(Material.field_151578_c);

		func_149663_c("BlockBattiscopa");
		func_149647_a(home.CT);
		func_149672_a(Block.field_149766_f);
		setHarvestLevel("pickaxe", 1);

		func_149711_c(1F).func_149752_b(5F).func_149715_a(0F).func_149676_a(0F, 0F, 0F, 1F, 1.5F, 1F);
	}
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        // Yaw becomes a quarter-turn index. For example, yaw 90 gives 90*4/360+0.5 = 1.5, which is
        // floored to 1, and the &3 folds negative or large yaw into 0..3. Adding 1 mod 4 and the
        // branches below then map quarters 0, 1, 2 and 3 to metadata 1, 0, 3 and 2.
        int facing = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

        // The bits above the low two are read from the current metadata and written back
        // unchanged, so placement only sets the side.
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
       // Metadata 1 and 3 put the strip on the z=1 and z=0 faces, and 2 and 0 put it on x=1 and
       // x=0. Any value above 3 matches no branch and keeps the bounds last set.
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
		return -1;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityBattiscopa();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg)
	{
		// The first five characters of the name are cut off, so "tile.BlockBattiscopa" becomes the
		// texture "s2:BlockBattiscopa".
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
}
