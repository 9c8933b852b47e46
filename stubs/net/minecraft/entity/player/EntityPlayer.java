// Stand-in for the game's EntityPlayer: armour slot 0 (boots) to 3 (helmet) is inventory slot 36 to 39.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class EntityPlayer extends EntityLivingBase
{
	public final InventoryPlayer field_71071_by = new InventoryPlayer();

	public ItemStack func_82169_q(int slot)
	{
		return field_71071_by.slots[36 + slot];
	}
}
