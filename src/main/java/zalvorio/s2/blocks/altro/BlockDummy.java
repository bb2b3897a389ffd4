package zalvorio.s2.blocks.altro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import zalvorio.s2.TileEntity.Altro.TileEntityDummy;
import zalvorio.s2.home;

public class BlockDummy extends BlockContainer{

	// 0 -> blocco renderizzato normalmente
	// -1 -> nessun render standard per il blocco

	private int renderType = -1;
	// renderType is one value for every dummy block: only a tick at the position that last showed
	// them hides them for distance, so a farther block does not flip them back.
	private int shownX, shownY, shownZ;

	public BlockDummy(String nome, Block.SoundType tipo) 
	{
		super(Material.field_151578_c);

		func_149663_c(nome);
		func_149672_a(tipo);
		setHarvestLevel("pickaxe", 1);
		func_149647_a(home.CT);

		func_149711_c(1F).func_149752_b(10F).func_149715_a(0F).func_149676_a(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
		// Client-only: reads the local player to decide whether the block is visible.
		EntityPlayer cplayer = Minecraft.func_71410_x().field_71439_g;

		// Beyond 15 blocks from the position that showed them they are hidden, and the position is
		// marked for re-render.
		if (cplayer.func_70011_f(x, y, z) > 15.0D)
		{
			if (x == shownX && y == shownY && z == shownZ)
				renderType = -1;

			world.func_147471_g(x, y, z);
		}

		else if(cplayer.func_70694_bm() != null)
		{

			// Holding "tile.BloccoTrasparente" reveals it; the renderType check re-renders only
			// when the state changes.
			if((cplayer.func_70694_bm().func_77973_b().func_77658_a().equals("tile.BloccoTrasparente") && renderType == -1))
			{
				renderType = 0;
				shownX = x; shownY = y; shownZ = z;

				world.func_147471_g(x, y, z);
			}  



			else if(cplayer.func_70694_bm().func_77973_b().func_77658_a().equals("tile.BloccoTrasparente") == false && renderType == 0)
			{
				renderType = -1;

				world.func_147471_g(x, y, z);
			}
		}
		//l'else if serve per non far flashare il blocco
		else if(cplayer.func_70694_bm() == null && renderType == 0)
		{
			// An empty hand hides it again.
			renderType = -1;

			world.func_147471_g(x, y, z);
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityDummy();
	}
	
	public boolean func_149686_d()
    {
        return false;
    }
	
	public int func_149645_b()
    {
        // A change between 0 and -1 shows only once the position is re-rendered.
        return renderType;
    }

	public boolean func_149662_c()
	{
		return false;
	}
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister reg)
	{
		field_149761_L = reg.func_94245_a("s2:" + func_149739_a().substring(5));
	}
}
