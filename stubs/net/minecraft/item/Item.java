// Stand-in for the game's Item: unlocalized name, enchantability and max damage.
package net.minecraft.item;

public class Item
{
	private final String name;
	private final int enchantability;
	private final int maxDamage;

	public Item(String name, int enchantability, int maxDamage)
	{
		this.name = name;
		this.enchantability = enchantability;
		this.maxDamage = maxDamage;
	}

	public String func_77658_a()
	{
		return name;
	}

	public int func_77619_b()
	{
		return enchantability;
	}

	public boolean func_77645_m()
	{
		return maxDamage > 0;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}
}
