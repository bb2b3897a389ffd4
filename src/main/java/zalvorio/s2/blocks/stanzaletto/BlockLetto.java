/*
 * Defines a facing-aware block holding a TileEntityLetto. Its boxes are half a block high and
 * cover a two-by-two square of cells that includes its own. The facing is stored from the placer's
 * yaw in the low two metadata bits and picks which neighbouring quadrant the square extends into.
 * Both box queries set the shared bounds from that metadata first. Standard rendering, opacity and
 * full-cube handling are switched off.
 */
package zalvorio.s2.blocks.stanzaletto;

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

import zalvorio.s2.TileEntity.StanzaLetto.TileEntityLetto;
import zalvorio.s2.home;

public class BlockLetto extends BlockContainer {

    public BlockLetto() {
        super(Material.field_151578_c);
        func_149663_c("BlockLetto");
        func_149647_a(home.CT);
        func_149672_a(Block.field_149766_f);
        this.setHarvestLevel("pickaxe", 1);
        func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0f);
    }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // Quarter-turn rounding with & 3 covers negative yaw; after the +1 shift, yaw 0 stores
        // meta 1, 90 stores 0, 180 stores 3 and 270 stores 2, with higher bits preserved.
        int rotation = MathHelper.func_76128_c(entity.field_70177_z * 4.0f / 360.0f + 0.5) & 3;
        int upper = world.func_72805_g(x, y, z) >> 2;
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
        // Each box is 2 by 2 in x and z: meta 1 covers x -1 to 1 and z 0 to 2, meta 2 covers x and
        // z 0 to 2, meta 3 covers x 0 to 2 and z -1 to 1, and meta 0 covers both from -1 to 1.
        // Other values leave the previous bounds.
        int meta = world.func_72805_g(x, y, z);
        if (meta == 1) {
            this.func_149676_a(-1.0f, 0.0f, 0.0f, 1.0f, 0.5f, 2.0f);
        }
        if (meta == 2) {
            this.func_149676_a(0.0f, 0.0f, 0.0f, 2.0f, 0.5f, 2.0f);
        }
        if (meta == 3) {
            this.func_149676_a(0.0f, 0.0f, -1.0f, 2.0f, 0.5f, 1.0f);
        }
        if (meta == 0) {
            this.func_149676_a(-1.0f, 0.0f, -1.0f, 1.0f, 0.5f, 1.0f);
        }
    }

    /**
     * False here and in the opacity check keep adjacent faces rendered and light unblocked.
     */
    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        // -1 stops the vanilla renderer from drawing the block.
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        // Recomputes the shared bounds for this position so the box does not come from another
        // placed instance.
        this.func_149719_a(world, x, y, z);
        return super.func_149633_g(world, x, y, z);
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        this.func_149719_a(world, x, y, z);
        return super.func_149668_a(world, x, y, z);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Each placed block gets its own tile entity; meta is unused.
        return new TileEntityLetto();
    }

    @Override
    @SideOnly(value=Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        // Cutting the "tile." prefix yields the texture name "s2:BlockLetto".
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }

}
