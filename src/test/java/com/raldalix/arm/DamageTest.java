/*
 * Checks the amount the listener leaves on a LivingHurtEvent when the player wears plain 5-point
 * pieces. A 10-point magic hit drops to 4 and wears each piece by 12, and onFire damage is scaled
 * by the armour points. Other cases keep the whole hit.
 */
package com.raldalix.arm;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.Test;

public class DamageTest extends HurtCase
{
	@Test
	public void magicHitOnFullArmourIsCutAndWearsEachPiece()
	{
		ItemStack[] worn = plainSet();
		assertEquals(4, hit(player(worn), MAGIC, 10).ammount, 1e-5);
		for (ItemStack piece : worn)
		{
			assertEquals(12, piece.func_77960_j());
		}
	}

	@Test
	public void onFireScalesByArmourCappedAt25AndIsWrittenAndReturned()
	{
		LivingHurtEvent event = new LivingHurtEvent(player(plainSet()), DamageSource.field_76370_b, 10);
		assertEquals(10 * 10 / 30f, new EventListener().entityAttacked(event), 1e-5);
		assertEquals(10 * 10 / 30f, event.ammount, 1e-5);
		// The expected values follow amount * (30 - points) / 30, with points capped at 25. Four
		// 5-point pieces give 10 * 10 / 30, and four 8-point pieces give 32, which is capped to
		// 25, so 10 * 5 / 30.
		assertEquals(10 * 5 / 30f, hit(player(set(new ItemArmor("x", 8, 10, 100))), DamageSource.field_76370_b, 10).ammount, 1e-5);
	}

	@Test
	public void fullDamageKept()
	{
		assertEquals(10, hit(new EntityLivingBase(), MAGIC, 10).ammount, 0);
		ItemStack[] gap = plainSet();
		gap[1] = null;
		assertEquals(10, hit(player(gap), MAGIC, 10).ammount, 0);
		// In Start's naming, these are the blocked, starve, fall and drown sources.
		for (DamageSource source : new DamageSource[] { new DamageSource(false), DamageSource.field_76366_f, DamageSource.field_76379_h, DamageSource.field_76369_e })
		{
			assertEquals(10, hit(player(plainSet()), source, 10).ammount, 0);
		}
	}
}
