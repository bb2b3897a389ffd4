// Stand-in for Forge 1.7.10's net.minecraftforge.oredict.OreDictionary: only what the s2 mod calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	// Stand-in: ore name -> the stacks registered under it.
	public static final Map<String, List<ItemStack>> ores = new LinkedHashMap<String, List<ItemStack>>();

	public static void registerOre(String name, Item item) {
		List<ItemStack> list = ores.get(name);
		if (list == null) {
			list = new ArrayList<ItemStack>();
			ores.put(name, list);
		}
		list.add(new ItemStack(item));
	}

	public static boolean doesOreNameExist(String name) {
		return ores.containsKey(name);
	}
}
