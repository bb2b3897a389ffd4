/*
 * Defines a placeable block that holds a TileEntityGrondaiaTubo and takes one of four horizontal
 * facings from the placer's yaw, stored in the low two metadata bits. Placement writes that
 * facing. The bounds method later reads it back and shrinks the block to a thin upright box
 * against one side of its cell. The collision query calls that method first, so the shared bounds
 * match the queried position. Vanilla rendering is switched off, and the block is treated as
 * neither opaque nor a full cube.
 */
package zalvorio.s2.blocks.grondaia;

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

import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaTubo;
import zalvorio.s2.home;

public class BlockGrondaiaTubo extends BlockContainer {

    public BlockGrondaiaTubo() {
        super(Material.field_151578_c);
        func_149663_c("BlockGrondaiaTubo");
        func_149647_a(home.CT);
        func_149672_a(Block.field_149777_j);
        this.setHarvestLevel("pickaxe", 1);
        // Starts with full-cube bounds; these are overwritten for each position whenever the
        // bounds method runs.
        func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0f).func_149676_a(0.0F, 0.0F, 0.0F, 1F, 1F, 1F);
    }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // Turns yaw into a quarter turn, rounded to the nearest; the & 3 keeps negative yaw in
        // range, e.g. -90 gives floor(-0.5) = -1, and -1 & 3 = 3, the same as 270.
        int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0f / 360.0f + 0.5) & 3;
        int upper = world.func_72805_g(x, y, z) >> 2;
        // Shifts by one quarter before mapping to metadata: yaw 0 gives 0, then 1, so meta 1; yaw
        // 90 ends as meta 0, 180 as meta 3 and 270 as meta 2. Bits above the low two are carried
        // over from the existing metadata, and flag 2 sends the change to clients.
        rotation++;
        rotation %= 4;
        if (rotation == 0) {
            world.func_72921_c(x, y, z, 2 | upper << 2, 2);
        }
        if (rotation == 1) {
            world.func_72921_c(x, y, z, 1 | upper << 2, 2);
        }
        if (rotation == 2) {
            world.func_72921_c(x, y, z, 0 | upper << 2, 2);
        }
        if (rotation == 3) {
            world.func_72921_c(x, y, z, 3 | upper << 2, 2);
        }
    }
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        // Only metadata 0 to 3 match a branch; any other value leaves the bounds set last, because
        // the bounds are fields shared by every placed instance of this block.
        int meta = world.func_72805_g(x, y, z);
        if (meta == 1) {
            this.func_149676_a(0.35F, 0.0F, 0.65F, 0.65F, 1.0F, 1.0F);
        }
        if (meta == 2) {
            this.func_149676_a(0.65F, 0.0F, 0.35F, 1.0F, 1.0F, 0.65F);
        }
        if (meta == 3) {
            this.func_149676_a(0.35F, 0.0F, 0.0F, 0.65F, 1.0F, 0.4F);
        }
        if (meta == 0) {
            this.func_149676_a(0.05F, 0.0F, 0.35F, 0.4F, 1.0F, 0.65F);
        }
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Sets the bounds for this position before the superclass builds the box from those
        // fields.
        this.func_149719_a(world, x, y, z);
        return super.func_149668_a(world, x, y, z);
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityGrondaiaTubo();
    }

    @Override
    @SideOnly(value = Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }



}
