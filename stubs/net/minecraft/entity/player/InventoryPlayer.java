// Stand-in for the game's InventoryPlayer: slots 36 (boots) to 39 (helmet) hold the armour.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	final ItemStack[] slots = new ItemStack[40];

	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}
}
