/*
 * Holds one entity's total armour value, taken from ForgeHooks.getTotalArmorValue for players and
 * set to 0 for any other entity.
 */
package com.raldalix.arm;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.ForgeHooks;

public class ArmourStats 
{
	public int armour;
	public static int iron = 15;
	
	public ArmourStats(EntityLivingBase entity)
	{
		if(entity instanceof EntityPlayer)
		{
			armour = ForgeHooks.getTotalArmorValue((EntityPlayer) entity);
			
		}
		else
		{
			armour = 0;
		}
		
	}

}
