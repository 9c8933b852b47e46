// Stand-in for the game's ItemArmor: an Item with armour points.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public final int points;

	public ItemArmor(String name, int points, int enchantability, int maxDamage)
	{
		super(name, enchantability, maxDamage);
		this.points = points;
	}
}
