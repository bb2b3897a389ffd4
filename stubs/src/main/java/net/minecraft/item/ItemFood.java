// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemFood: only what the s2 mod calls.
package net.minecraft.item;

public class ItemFood extends Item
{
	public final int healAmount;
	public final float saturation;
	public final boolean wolfFood;

	public ItemFood(int heal, float saturation, boolean wolfFood)
	{
		this.healAmount = heal;
		this.saturation = saturation;
		this.wolfFood = wolfFood;
	}
}
