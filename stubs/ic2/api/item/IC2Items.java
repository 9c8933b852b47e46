// Stand-in for IC2's IC2Items: its nano and quantum armour, electric ItemArmor with enchantability 0.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class IC2Items
{
	private static final Map<String, ItemArmor> items = new HashMap<String, ItemArmor>();

	static
	{
		String[] pieces = { "Helmet", "Bodyarmor", "Leggings", "Boots" };
		int[] points = { 3, 8, 6, 3 };
		for (int i = 0; i < 4; i++)
		{
			for (String tier : new String[] { "nano", "quantum" })
			{
				items.put(tier + pieces[i], new ElectricArmour("ic2." + tier + pieces[i], points[i]));
			}
		}
	}

	public static ItemStack getItem(String name)
	{
		// Only the eight nano and quantum armour names resolve here, whereas IC2's own IC2Items
		// answers for many other item names.
		return items.containsKey(name) ? new ItemStack(items.get(name)) : null;
	}

	private static class ElectricArmour extends ItemArmor implements IElectricItem
	{
		ElectricArmour(String name, int points)
		{
			super(name, points, 0, 0);
		}
	}
}
