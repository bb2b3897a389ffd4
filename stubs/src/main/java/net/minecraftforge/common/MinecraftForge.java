// Stand-in for Forge 1.7.10's net.minecraftforge.common.MinecraftForge: only what the s2 mod calls.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
	// Stand-in: the grass seeds added, with their weights.
	public static final Map<ItemStack, Integer> grassSeeds = new LinkedHashMap<ItemStack, Integer>();

	public static void addGrassSeed(ItemStack seed, int weight) {
		grassSeeds.put(seed, weight);
	}
}
