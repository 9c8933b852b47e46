// Stand-in for Forge's ForgeHooks: total armour points of the ItemArmor a player wears.
package net.minecraftforge.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ForgeHooks
{
	public static int getTotalArmorValue(EntityPlayer player)
	{
		int total = 0;
		for (int slot = 0; slot < 4; slot++)
		{
			ItemStack piece = player.func_82169_q(slot);
			if (piece != null && piece.func_77973_b() instanceof ItemArmor)
			{
				total += ((ItemArmor) piece.func_77973_b()).points;
			}
		}
		return total;
	}
}
