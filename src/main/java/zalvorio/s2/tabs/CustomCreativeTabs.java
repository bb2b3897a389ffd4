package zalvorio.s2.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import zalvorio.s2.AddedItemsBlocks;

/**
 * The mod's creative tab. The icon is read when the tab is drawn, since the tab is built before
 * any item exists.
 */
public class CustomCreativeTabs extends CreativeTabs {

	public CustomCreativeTabs(int id, String label) {
		super(id, label);
	}

	@Override
	public Item func_78016_d() {
		return AddedItemsBlocks.ItemTrattore;
	}
}
