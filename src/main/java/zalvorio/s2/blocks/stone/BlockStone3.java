/*
 * Defines a pickaxe-mined block with a separate look for each side. The client registers six icons
 * and the side lookup hands back the one stored for that side. Side 1 gets stone-texture3, side 0
 * gets soffitto-texture1, and sides 2 to 5 get cobblestone.
 */
package zalvorio.s2.blocks.stone;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import zalvorio.s2.home;

public class BlockStone3 extends Block
{

	private IIcon Side0;
	private IIcon Side1;
	private IIcon Side2;
	private IIcon Side3;
	private IIcon Side4;
	private IIcon Side5;
	
	public BlockStone3() 
    {
            super(Material.field_151578_c);
                this.func_149663_c("BlockStone3");
                this.func_149647_a(home.CT);
                // The texture path set here is the same stone-texture3 that func_149651_a later
                // stores for side 1.
                this.func_149711_c(1.0F).func_149658_d("s2:stone/stone-texture3").func_149672_a(field_149769_e).func_149752_b(5.0F);
                this.setHarvestLevel("pickaxe", 1);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister icon) 
	{
            this.Side1 = icon.func_94245_a("s2:stone/stone-texture3");
            this.Side0 = icon.func_94245_a("s2:stone/soffitto-texture1");
            this.Side2 = icon.func_94245_a("cobblestone");
            this.Side3 = icon.func_94245_a("cobblestone");
            this.Side4 = icon.func_94245_a("cobblestone");
            this.Side5 = icon.func_94245_a("cobblestone");
    }

	/**
	 * Sides 0 to 5 map straight to their fields. Meta is ignored, and any other side gives null.
	 */
	@SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
    	if (side == 0) {
			return Side0;
		} else if (side == 1) {
			return Side1;
		} else if (side == 2) {
			return Side2;
		} else if (side == 3) {
			return Side3;
		} else if (side == 4) {
			return Side4;
		} else if (side == 5) {
			return Side5;
		} else
			return null;
    }
	
}
