// Stand-in for the game's DamageSource; the host makes others, such as magic (bypasses armour) or a blocked hit.
package net.minecraft.util;

public class DamageSource
{
	public static final DamageSource field_76370_b = new DamageSource(true);
	public static final DamageSource field_76366_f = new DamageSource(true);
	public static final DamageSource field_76379_h = new DamageSource(true);
	public static final DamageSource field_76369_e = new DamageSource(true);
	public static final DamageSource field_76367_g = new DamageSource(false);
	private final boolean bypassesArmour;

	public DamageSource(boolean bypassesArmour)
	{
		this.bypassesArmour = bypassesArmour;
	}

	public boolean func_76363_c()
	{
		return bypassesArmour;
	}
}
