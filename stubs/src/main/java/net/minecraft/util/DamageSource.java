// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource: only what the s2 mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public final String field_76373_n;
	private final Entity immediate;
	private final Entity attacker;

	// Stand-in constructor: the damage type, the entity that hit and the one responsible (either may be null).
	public DamageSource(String type, Entity immediate, Entity attacker)
	{
		this.field_76373_n = type;
		this.immediate = immediate;
		this.attacker = attacker;
	}

	public Entity func_76364_f()
	{
		return immediate;
	}

	public Entity func_76346_g()
	{
		return attacker;
	}
}
