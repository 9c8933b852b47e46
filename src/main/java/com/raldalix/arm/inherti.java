package com.raldalix.arm;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.ForgeHooks;

public class inherti 
{
	public int armour;
	public static int Ir6on = 15;
	
	/**
	 * Players get their total armour points from ForgeHooks. Any other entity gets 0.
	 */
	public inherti(EntityLivingBase dude)
	{
		if(dude instanceof EntityPlayer)
		{
			EntityPlayer fluffy = (EntityPlayer) dude;
			armour = ForgeHooks.getTotalArmorValue(fluffy);
			
		}
		else
		{
			armour = 0;
		}
		
	}

}
