// Stand-in for Forge's ISpecialArmor.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/**
 * Forge's ISpecialArmor also declares getProperties and getArmorDisplay; this one declares only
 * damageArmor.
 */
public interface ISpecialArmor
{
	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);
}
