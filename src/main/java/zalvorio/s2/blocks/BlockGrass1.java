/*
 * A full block whose top face uses a custom texture from the s2 domain, while the bottom and the
 * four sides reuse grass_side. Its icons are loaded once on the client and then chosen by face
 * index.
 */
package zalvorio.s2.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import zalvorio.s2.home;

public class BlockGrass1 extends Block {
    public IIcon Side0;
    public IIcon Side1;
    public IIcon Side2;
    public IIcon Side3;
    public IIcon Side4;
    public IIcon Side5;

	public BlockGrass1() {
		super(Material.field_151578_c);
		this.func_149663_c("BlockGrass1");
		this.func_149647_a(home.CT);
		this.func_149711_c(1.0F).func_149672_a(field_149779_h).func_149752_b(2.0F);
	}

	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.Side1 = iconRegister.func_94245_a("s2:grass/grass-texture1");
        this.Side0 = iconRegister.func_94245_a("grass_side");
        this.Side2 = iconRegister.func_94245_a("grass_side");
        this.Side3 = iconRegister.func_94245_a("grass_side");
        this.Side4 = iconRegister.func_94245_a("grass_side");
        this.Side5 = iconRegister.func_94245_a("grass_side");
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Face indices 0 to 5 map to the six stored icons, so only side 1 shows the custom
        // texture. Any index outside that range yields null.
        return side == 0 ? Side0 : (side == 1 ? Side1 : (side == 2 ? Side2 : (side == 3 ? Side3 : (side == 4 ? Side4 : (side == 5 ? Side5 : null)))));
    }
}
