/*
 * Defines a non-opaque block with a tile entity and four possible facings taken from the placer's
 * yaw. Placement stores the facing in the low two metadata bits and keeps the rest. The bounds
 * method maps each facing to a half-height, half-width box, and the collision method reuses it.
 * The constructor's full-width, half-height bounds apply until the bounds method runs.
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

import zalvorio.s2.TileEntity.Grondaia.TileEntityGrondaiaScarico;
import zalvorio.s2.home;

public class BlockGrondaiaScarico extends BlockContainer {

    public BlockGrondaiaScarico()
    {
        super(Material.field_151578_c);
        func_149663_c("BlockGrondaiaScarico");
        func_149647_a(home.CT);
        func_149672_a(Block.field_149777_j);
        setHarvestLevel("pickaxe", 1);
        func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0.0F).func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }
	
	/**
	 * The yaw is rounded to the nearest quarter turn and masked with & 3. For example, yaw -90
	 * gives floor(-0.5) = -1 and -1 & 3 = 3, then the increment below wraps it to dir 0, which
	 * stores facing 2.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        // determine direction
        int dir = (MathHelper.func_76128_c((entity.field_70177_z * 4.0F) / 360.0F + 0.5D)) & 3;

        int upperBits = (world.func_72805_g(x, y, z) >> 2);

        dir++;
        dir = dir % 4;

        // Flag 2 sends the new metadata to clients. Each branch ORs the facing into the preserved
        // upper bits.
        if(dir == 0)
        {
            // north
            world.func_72921_c(x, y, z, 2|(upperBits << 2), 0x02);
        }

        if(dir == 1)
        {
        	// east
            world.func_72921_c(x, y, z, 1|(upperBits << 2), 0x02);
        }

        if(dir == 2)
        {
        	// south
            world.func_72921_c(x, y, z, 0|(upperBits << 2), 0x02);
        }

        if(dir == 3)
        {
        	// west
            world.func_72921_c(x, y, z, 3|(upperBits << 2), 0x02);
        }
    }
	
    /**
     * Facing 1 gives z 0.45–1, facing 2 gives x 0.45–1, facing 3 gives z 0–0.55 and facing 0 gives
     * x 0–0.55, all at height 0.5. Any other metadata keeps the previous bounds.
     */
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
    	int meta = world.func_72805_g(x, y, z);
        if(meta == 1)
        {//east
            func_149676_a(0.0F, 0.0F, 0.45F, 1.0F, 0.5F, 1.0F);
        }
        if(meta == 2)
        {//north
            func_149676_a(0.45F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        if(meta == 3)
        {//west
            func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 0.55F);
        }
        if(meta == 0)
        {//south
            func_149676_a(0.0F, 0.0F, 0.0F, 0.55F, 0.5F, 1.0F);
        }
    }

    /**
     * The bounds are set for this position before the superclass call, which turns the current
     * bounds into a box offset by x, y and z.
     */
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        this.func_149719_a(world, x, y, z);
        return super.func_149668_a(world, x, y, z);
    }

    @Override
	public boolean func_149686_d()
	{
		return false;
	}

    @Override
	public int func_149645_b()
	{
		return -1; // We don't render as a block, but as a tileentity
	}

    @Override
	public boolean func_149662_c()
	{
        return false;
	}

    /**
     * The metadata argument is ignored, so every facing gets the same tile entity type.
     */
    @Override
    public TileEntity func_149915_a(World world, int metadata)
    {
        return new TileEntityGrondaiaScarico();
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconReg)
    {
    	this.field_149761_L = iconReg.func_94245_a("s2:"+func_149739_a().substring(5));
    }
}
