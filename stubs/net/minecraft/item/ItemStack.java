// Stand-in for the game's ItemStack: an item and its damage.
package net.minecraft.item;

public class ItemStack
{
	private final Item item;
	private int damage;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return damage;
	}

	public int func_77958_k()
	{
		return item.func_77612_l();
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage;
	}

	public boolean func_77984_f()
	{
		return item.func_77645_m();
	}
}
