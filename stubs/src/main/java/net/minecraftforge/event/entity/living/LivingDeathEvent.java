// Stand-in for Forge 1.7.10's net.minecraftforge.event.entity.living.LivingDeathEvent: only what the s2 mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent extends LivingEvent {
	public final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
		super(entity);
		this.source = source;
	}
}
