// Stand-in for IC2's ElectricItem: its manager keeps each stack's charge.
package ic2.api.item;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ElectricItem
{
	public static IElectricItemManager manager = new IElectricItemManager()
	{
		private final Map<ItemStack, Double> charges = new IdentityHashMap<ItemStack, Double>();

		// This stores and returns the whole amount, ignoring tier and transfer limit and having no
		// capacity. IC2's manager caps the charge at the item's capacity and, unless told to
		// ignore it, at its transfer limit.
		public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate)
		{
			if (!simulate)
			{
				charges.put(stack, getCharge(stack) + amount);
			}
			return amount;
		}

		public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate)
		{
			double taken = Math.min(amount, getCharge(stack));
			if (!simulate)
			{
				charges.put(stack, getCharge(stack) - taken);
			}
			return taken;
		}

		public double getCharge(ItemStack stack)
		{
			Double charge = charges.get(stack);
			return charge == null ? 0 : charge;
		}

		public boolean canUse(ItemStack stack, double amount)
		{
			return getCharge(stack) >= amount;
		}

		public boolean use(ItemStack stack, double amount, EntityLivingBase entity)
		{
			if (!canUse(stack, amount))
			{
				return false;
			}
			discharge(stack, amount, Integer.MAX_VALUE, true, false, false);
			return true;
		}

		// Moves the charge of every other piece the player wears into the stack.
		public void chargeFromArmor(ItemStack stack, EntityLivingBase entity)
		{
			for (int slot = 0; entity instanceof EntityPlayer && slot < 4; slot++)
			{
				ItemStack piece = ((EntityPlayer) entity).func_82169_q(slot);
				if (piece != null && piece != stack)
				{
					charge(stack, discharge(piece, getCharge(piece), Integer.MAX_VALUE, true, false, false), Integer.MAX_VALUE, true, false);
				}
			}
		}

		public String getToolTip(ItemStack stack)
		{
			return getCharge(stack) + " EU";
		}
	};
}
