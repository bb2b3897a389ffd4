/*
 * Stores a four-way facing, taken from the placing entity's angle, in the low two bits of the
 * block's metadata, and uses that value to pick a thin box against one side of the cell. Each
 * block gets its own TileEntitySilverButton, and the icon name comes from the block's registered
 * name.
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

import zalvorio.s2.TileEntity.Altro.TileEntitySilverButton;
import zalvorio.s2.home;

public class BlockSilverButton extends BlockContainer {

	public BlockSilverButton() {
        super(Material.field_151578_c);
        this.func_149663_c("BlockSilverButton"); 
        this.func_149647_a(home.CT);
        this.func_149672_a(Block.field_149766_f);
        this.setHarvestLevel("pickaxe", 1);
        this.func_149711_c(1.0f).func_149752_b(5.0f).func_149715_a(0.0f).func_149676_a(0, 0, 0, 1, 1.5f, 1);
    }
	@Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase entity, final ItemStack itemStack) {	
		// Scales the entity's field_70177_z angle in degrees to quarter turns; the & 3 keeps the
		// index in 0..3 even for a negative angle.
		int rotation =  MathHelper.func_76128_c(((entity.field_70177_z * 4F) / 360F) + 0.5D) & 3;
		final int upperBits = (world.func_72805_g(x, y, z) >> 2);	
	    // The index is shifted by one and then mapped, so index 0, 1, 2, 3 writes facing 1, 0, 3,
	    // 2. Only the low two bits change, because upperBits carries the rest of the current
	    // metadata.
	    rotation++;
	    rotation %= 4;
	    if(rotation==0) world.func_72921_c(x, y, z, 2|(upperBits << 2), 2);	    	    
	    if(rotation==1) world.func_72921_c(x, y, z, 1|(upperBits << 2), 2);	 	    
	    if(rotation==2) world.func_72921_c(x, y, z,   0|(upperBits << 2), 2);	    	    
	    if(rotation==3) world.func_72921_c(x, y, z, 3|(upperBits << 2), 2);	    	    
	}
	@Override
	public void func_149719_a(IBlockAccess world, final int x, final int y, final int z) {
		// Each facing narrows the first or third coordinate pair to a 0.1 band at one end. A value
		// with upper bits set matches no case and leaves the previous box as it was.
		int meta = world.func_72805_g(x, y, z);
		if(meta==1) 	func_149676_a(0.25f, 0.25f, 0.9f, 0.75f,  0.95f, 1.00f);
		if(meta==2) 	func_149676_a(0.9f, 0.25f, 0.25f, 1.00f,  0.95f, 0.75f);	 
		if(meta==3) 	func_149676_a(0.25f, 0.25f, 0.00f, 0.75f,  0.95f, 0.10f);	 
		if(meta==0) 	func_149676_a(0.00f, 0.25f, 0.25f, 0.10f,  0.95f, 0.75f);		
	}  
    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z){
    	return null;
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
        return new TileEntitySilverButton();
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg) {
        // func_149739_a returns the name with a "tile." prefix, as the string checks in
        // BlockCaminoComignolo show, so substring(5) yields "s2:BlockSilverButton".
        this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
    }
}
