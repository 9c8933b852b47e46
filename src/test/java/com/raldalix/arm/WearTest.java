/*
 * Checks how the listener wears armour on a 10-point magic hit. Plain pieces gain 12 damage, and a
 * piece that would pass its maximum is set to that maximum and taken off. A set whose maximum
 * damage is 27 keeps its damage, and ISpecialArmor pieces are worn only through damageArmor.
 */
package com.raldalix.arm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.ISpecialArmor;
import org.junit.Test;

public class WearTest extends HurtCase
{
	/**
	 * This list is shared across tests and cleared at the start of the test that reads it. It
	 * holds the arguments of each damageArmor call in call order.
	 */
	static final List<List<Object>> calls = new ArrayList<List<Object>>();

	static class Special extends ItemArmor implements ISpecialArmor
	{
		Special() { super("special", 5, 10, 100); }

		public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot)
		{
			calls.add(Arrays.<Object>asList(entity, stack, source, damage, slot));
		}
	}

	@Test
	public void pieceWithinOneHitOfItsMaximumJumpsToItAndIsTakenOff()
	{
		for (int near = 0; near < 4; near++)
		{
			ItemStack[] worn = plainSet();
			// Starting from 90, another 12 would pass the maximum of 100, so this piece must end
			// at exactly 100 and be gone from its slot.
			worn[near].func_77964_b(90);
			EntityPlayer player = player(worn);
			hit(player, MAGIC, 10);
			for (int i = 0; i < 4; i++)
			{
				assertEquals(i == near ? 100 : 12, worn[i].func_77960_j());
				// player() puts worn[i] in inventory slot 39 - i, which func_82169_q reads as
				// armour slot 3 - i.
				assertSame(i == near ? null : worn[i], player.func_82169_q(3 - i));
			}
		}
	}

	@Test
	public void itemWithMaxDamage27IsNotWorn()
	{
		ItemStack[] worn = set(new ItemArmor("x", 5, 10, 27));
		// The hit is still cut to 4, so only the wear is skipped for this maximum.
		assertEquals(4, hit(player(worn), MAGIC, 10).ammount, 1e-5);
		for (ItemStack piece : worn)
		{
			assertEquals(0, piece.func_77960_j());
		}
	}

	@Test
	public void specialArmourIsDamagedThroughDamageArmor()
	{
		calls.clear();
		ItemStack[] worn = set(new Special());
		EntityPlayer player = player(worn);
		hit(player, MAGIC, 10);
		for (int i = 0; i < 4; i++)
		{
			assertEquals(0, worn[i].func_77960_j());
			// Each piece keeps damage 0 and gets one call, in order from helmet to boots. The call
			// carries the field_76367_g source and a damage of 20 rather than 12. Its slot number
			// is 4 - i, one above the armour slot 3 - i the piece sits in.
			assertEquals(Arrays.<Object>asList(player, worn[i], DamageSource.field_76367_g, 20, 4 - i), calls.get(i));
		}
		assertEquals(4, calls.size());
	}
}
