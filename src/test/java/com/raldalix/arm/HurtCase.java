package com.raldalix.arm;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.Before;

/**
 * Joins the mod as the host does: centre's init once, its post-init per test with the loader told
 * which mods are loaded, hits posted on Forge's bus.
 */
public abstract class HurtCase
{
	static final DamageSource MAGIC = new DamageSource(true);

	static
	{
		new centre().init(new FMLInitializationEvent());
	}

	@Before
	public void unloadMods()
	{
		centre.IC2loaded = centre.redstoneArsenalLoaded = centre.botaniaLoaded = centre.bloodMagicLoaded = false;
	}

	static void load(String mods)
	{
		System.setProperty("fml.mods", mods);
		new centre().postInit(new FMLPostInitializationEvent());
	}

	/** Four armour pieces of 5 points, enchantability 10 and max damage 100. */
	static ItemStack[] plainSet()
	{
		return set(new ItemArmor("x", 5, 10, 100));
	}

	static ItemStack[] set(Item item)
	{
		return new ItemStack[] { new ItemStack(item), new ItemStack(item), new ItemStack(item), new ItemStack(item) };
	}

	/** A player wearing the pieces from helmet to boots; null leaves a slot empty. */
	static EntityPlayer player(ItemStack... worn)
	{
		EntityPlayer player = new EntityPlayer();
		for (int i = 0; i < 4; i++)
		{
			player.field_71071_by.func_70299_a(39 - i, worn[i]);
		}
		return player;
	}

	static LivingHurtEvent hit(EntityLivingBase entity, DamageSource source, float amount)
	{
		LivingHurtEvent event = new LivingHurtEvent(entity, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
