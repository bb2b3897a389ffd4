/*
 * A four-way oriented awning block backed by a TileEntityTendaD. Placement stores the facing in
 * the two low metadata bits. The bounds code reads that metadata and the tile entity's estesa flag
 * to choose a folded or an extended box. Right-clicking flips the flag and asks the world to
 * resync the block.
 */
package zalvorio.s2.blocks.Tenda;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Tenda.TileEntityTendaD;
import zalvorio.s2.home;

public class BlockTendaD extends BlockContainer {

	public BlockTendaD() {
		super(Material.field_151578_c);
		this.func_149663_c("BlockTendaD");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149766_f).setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1.0F).func_149752_b(5.0F).func_149715_a(0.0F);
	}
	
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
		// Turns the placer's angle in degrees into a quarter-turn index from 0 to 3. The &3 keeps
		// negative angles in range: for example, -90 gives floor(-0.5) = -1, and -1 & 3 = 3.
		int i = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int upperBits = world.func_72805_g(x, y, z) >> 2; //metadata ex.9 --> 9>>2 ex.2 (1001 --> 0010) 
		
		// The indices 0, 1, 2, 3 become 1, 2, 3, 0 and are then stored as metadata 1, 0, 3, 2. An
		// angle of 0 gives index 0, then 1, which is stored as 1. Bits above the low two are kept.
		i += 1;
		i %= 4;               // nord   est   sud   ovest  --> se l'indice è 0 direzione nord se 3 direzione ovest
		if (i==0)  {world.func_72921_c(x, y, z, 2|(upperBits<<2), 2);} 
		if (i==1)  {world.func_72921_c(x, y, z, 1|(upperBits<<2), 2);} 
		if (i==2)  {world.func_72921_c(x, y, z, 0|(upperBits<<2), 2);}
		if (i==3)  {world.func_72921_c(x, y, z, 3|(upperBits<<2), 2);}			
	}
	
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
    	int meta = world.func_72805_g(x, y, z);
    	
    	TileEntityTendaD tenda = (TileEntityTendaD) world.func_147438_o(x, y, z);
    	
    	// Every box spans from one block below up to the top. When extended, only metadata 1
    	// differs, reaching one block further along x. Metadata with upper bits set matches no
    	// case and leaves the previous bounds.
    	if (tenda == null || !tenda.estesa){
    		if (meta == 1){this.func_149676_a(0.00F, -1.00F, 0.75F, 1.00F, 1.00F, 0.90F);}
    		if (meta == 2){this.func_149676_a(0.75F, -1.00F, 0.05F, 0.90F, 1.00F, 0.95F);}
    		if (meta == 3){this.func_149676_a(0.00F, -1.00F, 0.15F, 1.00F, 1.00F, 0.25F);}
    		if (meta == 0){this.func_149676_a(0.15F, -1.00F, 0.00F, 0.25F, 1.00F, 1.00F);}
    	}else{   	
    		if (meta == 1){this.func_149676_a(0.00F, -1.00F, 0.75F, 2.00F, 1.00F, 0.90F);}
    		if (meta == 2){this.func_149676_a(0.75F, -1.00F, 0.05F, 0.90F, 1.00F, 0.95F);}
    		if (meta == 3){this.func_149676_a(0.00F, -1.00F, 0.15F, 1.00F, 1.00F, 0.25F);}
    		if (meta == 0){this.func_149676_a(0.15F, -1.00F, 0.00F, 0.25F, 1.00F, 1.00F);}
    	}
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // Bounds live on the single shared block instance, so they are refreshed for this position
        // before the parent builds the collision box from them.
        this.func_149719_a(world, x, y, z);
        return super.func_149668_a(world, x, y, z);
    }
	
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity te = world.func_147438_o(x, y, z);	    	
    	if (te instanceof TileEntityTendaD)
    	{
    		TileEntityTendaD tile = (TileEntityTendaD) te;
    		if (tile.estesa){ //se è estesa la richiudo e viceversa
    			tile.setTendaEstesa(false);
    		}else{
    			tile.setTendaEstesa(true);  			
    		}
    		// Marking the tile entity dirty and flagging the block for update lets the new flag be
    		// saved and sent to clients. The click counts as handled even without a matching tile
    		// entity.
    		tile.func_70296_d();
    		world.func_147471_g(x, y, z);
    	}
    	return true;
    }
	
	 public boolean func_149686_d() {
	    return false;
	}
	
	public int func_149645_b() {
		return -1;
	}
	
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTendaD();
	}
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconReg)
    {
	    // Drops the five-character prefix of the unlocalized name, so tile.BlockTendaD becomes
	    // s2:BlockTendaD.
	    this.field_149761_L = iconReg.func_94245_a("s2:"+func_149739_a().substring(5));
	}
}
