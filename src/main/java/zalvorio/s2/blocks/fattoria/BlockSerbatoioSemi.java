/*
 * A container block that sells seeds: on the side where world.field_72995_K is false, the
 * interaction handler takes payment from the held stack and spawns 64 ItemSemi at the player.
 * Payment is either one ItemEuro5 from the stack or 5 from the "money" float in an ItemMoneyCard's
 * tag. Any other held item, or an empty hand, only gets a chat hint. Placement writes a four-way
 * orientation into the low two bits of the block's stored value, and each block creates a
 * TileEntitySerbatoioSemi.
 */
package zalvorio.s2.blocks.fattoria;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import zalvorio.s2.AddedItemsBlocks;
import zalvorio.s2.TileEntity.Fattoria.TileEntitySerbatoioSemi;
import zalvorio.s2.home;

public class BlockSerbatoioSemi extends BlockContainer {
	
	
	public BlockSerbatoioSemi () {
		super(Material.field_151578_c);
		this.func_149663_c("BlockSerbatoioSemi");
		this.func_149647_a(home.CT);
		this.func_149672_a(Block.field_149777_j);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149711_c(1F).func_149752_b(5F).func_149715_a(0.0F);
		// The bounds run from -0.5 to 1.5 on both horizontal axes and 0 to 3 vertically, so they
		// reach half a cell past the block's own cell on every side and two cells above it.
		this.func_149676_a(-0.5F, 0.0F, -0.5F, 1.5F, 3F, 1.5F);
	}
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack){
		// The placer's field_70177_z is scaled so that 360 maps to 4, offset by 0.5, and masked
		// with 3 to give an index 0..3; for example, 90 gives 90*4/360+0.5 = 1.5 before
		// func_76128_c.
		int l = MathHelper.func_76128_c(player.field_70177_z * 4F / 360F + 0.5D) & 3;
	     // The bits above the low two are read here and shifted back into every write below, so
	     // placement changes only the orientation bits.
	     int upperBits = world.func_72805_g(x, y, z) >> 2;
	     
	     // Shifting by one and wrapping with % 4 turns index 3 into 0; the branches then map
	     // 0,1,2,3 to 2,1,0,3, so index 1 becomes 2 and stores 0.
	     l++;
			l = l % 4;
			
			if (l == 0)
				world.func_72921_c(x, y, z,2 | (upperBits << 2), 2);
			
			if (l == 1)
				world.func_72921_c(x, y, z, 1 | (upperBits << 2), 2);
			
			if (l == 2)
				world.func_72921_c(x, y, z,0 | (upperBits << 2), 2);
			
			if (l == 3)
				world.func_72921_c(x, y, z,3 | (upperBits << 2), 2);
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
	public TileEntity func_149915_a(World world, int metadata) {
		
		return new TileEntitySerbatoioSemi();
	}	
	@Override
	 public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
    { 
			 // Returning early while world.field_72995_K is true keeps the stack changes and item
			 // spawns to the side where it is false.
			 if (world.field_72995_K) 
				return;
			 
			 if (player.func_70694_bm() != null) {
				 
				  Item heldItem = player.func_70694_bm().func_77973_b();
				 
				   // The count check stops an empty stack from being charged.
				   if (heldItem.equals(AddedItemsBlocks.ItemEuro5) && player.func_70694_bm().field_77994_a > 0) {
					 
				   player.func_70694_bm().field_77994_a -- ;
				
				   // When the last coin is used, the held slot is set to null and an
				   // S2FPacketSetSlot with a null stack is sent; the cast assumes the player is an
				   // EntityPlayerMP here.
				   if (player.func_70694_bm().field_77994_a <= 0) {
				
					   
					   player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c,null);
					 
					   Slot slot = player.field_71070_bA.func_75147_a(player.field_71071_by, player.field_71071_by.field_70461_c);
		                ((EntityPlayerMP)player).field_71135_a.func_147359_a(new S2FPacketSetSlot(player.field_71070_bA.field_75152_c, slot.field_75222_d, null));
			    	    }
				  
				   	// One coin buys a full stack of 64 seeds, dropped as an entity at the player's
				   	// position rather than put into the inventory.
				   	EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(AddedItemsBlocks.ItemSemi, 64));
				   	world.func_72838_d(item);
					    
				
				   				
			      }
				   else if (heldItem.equals(AddedItemsBlocks.ItemMoneyCard)) {
					   
					   ItemStack stack = player.func_70694_bm();
					   // A card with no tag does nothing at all and gets no message.
					   if (stack.field_77990_d != null) {
						   
						   float money = stack.field_77990_d.func_74760_g("money");
						   
						   // Exactly 5 is enough: a balance of 5.0 is charged down to 0.0.
						   if (money >= 5) {
							   
							   stack.field_77990_d.func_74776_a("money", money - 5);
							   
							   EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(AddedItemsBlocks.ItemSemi, 64));
							   world.func_72838_d(item);
							   
						   }else
						   player.func_145747_a(new ChatComponentText("Non possiedi soldi sufficienti nella carta di debito, costo dei semi 5 euro."));
					   }
				   }else
					   player.func_145747_a(new ChatComponentText("Clicca usando 5 euro, oppure usando una carta di debito, ricevi semi."));
				   
			 }else
				 player.func_145747_a(new ChatComponentText("Clicca usando 5 euro, oppure usando una carta di debito, ricevi semi."));
				   
	
		
	 }
	 
	 
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconReg) {
		
		// The texture key is "s2:" followed by func_149739_a() with its first five characters
		// removed.
		this.field_149761_L = iconReg.func_94245_a("s2:" + this.func_149739_a().substring(5));
		
	}
	

}
