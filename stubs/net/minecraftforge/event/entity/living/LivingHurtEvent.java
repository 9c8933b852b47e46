// Stand-in for Forge's LivingHurtEvent: the handler may rewrite ammount.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/**
 * Unlike Forge's LivingHurtEvent, this event cannot be cancelled.
 */
public class LivingHurtEvent
{
	public final Entity entity;
	public final EntityLivingBase entityLiving;
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount)
	{
		this.entity = entity;
		this.entityLiving = entity;
		this.source = source;
		this.ammount = ammount;
	}
}
