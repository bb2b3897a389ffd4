/*
 * Sets up a pickaxe-mined stone block entirely in its constructor, chaining calls that give it a
 * name, the texture path s2:stone/stone-texture1 and the values 1.0 and 5.0.
 */
package zalvorio.s2.blocks.stone;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import zalvorio.s2.home;

public class BlockStone1 extends Block {

	public BlockStone1() 
    {
            super(Material.field_151578_c);
                this.func_149663_c("BlockStone1");
                this.func_149647_a(home.CT);
                this.func_149711_c(1.0F).func_149658_d("s2:stone/stone-texture1").func_149672_a(field_149769_e).func_149752_b(5.0F);
                this.setHarvestLevel("pickaxe", 1);
    }
	
}
