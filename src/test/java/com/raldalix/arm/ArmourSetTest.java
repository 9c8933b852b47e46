/*
 * Checks how the listener treats armour sets from other mods, and each test starts with all four
 * centre flags cleared. Loading one mod id through the fml.mods property and centre's post-init
 * must raise only that mod's flag. With no flag set, a full arsmagica2 mage set keeps a 10-point
 * magic hit whole and takes no wear. Blood Magic and Botania sets keep the hit whole only once
 * their mod is loaded, and otherwise it drops to 4. An IC2 nano set gets the same cut either way
 * but loses charge only with IC2 loaded.
 */
package com.raldalix.arm;

import static org.junit.Assert.assertEquals;

import WayofTime.alchemicalWizardry.api.items.interfaces.IBindable;
import ic2.api.item.ElectricItem;
import ic2.api.item.IC2Items;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.Test;
import vazkii.botania.api.item.IPixieSpawner;
import vazkii.botania.api.mana.IManaItem;

public class ArmourSetTest extends HurtCase
{
	static class Bound extends ItemArmor implements IBindable
	{
		/**
		 * These are the same points, enchantability and max damage as plainSet, so only the marker
		 * interface sets such a set apart from plain armour.
		 */
		Bound() { super("bound", 5, 10, 100); }
	}

	static class Mana extends ItemArmor implements IManaItem
	{
		Mana() { super("mana", 5, 10, 100); }
	}

	static class Pixie extends ItemArmor implements IPixieSpawner
	{
		Pixie() { super("pixie", 5, 10, 100); }
	}

	@Test
	public void postInitFlagsFollowTheLoader()
	{
		String[] ids = { "IC2", "RedstoneArsenal", "Botania", "AWWayofTime" };
		for (int i = 0; i < 4; i++)
		{
			// The centre flags are static and the @Before reset runs only once per test, so
			// without this the flag raised in the previous pass would still be true.
			unloadMods();
			load(ids[i]);
			boolean[] flags = { centre.IC2loaded, centre.redstoneArsenalLoaded, centre.botaniaLoaded, centre.bloodMagicLoaded };
			for (int j = 0; j < 4; j++)
			{
				// With ids[j] as the message, a failure names the flag that is wrong.
				assertEquals(ids[j], i == j, flags[j]);
			}
		}
	}

	@Test
	public void arsMagicaSetKeepsItsDamage()
	{
		String mod = "arsmagica2:";
		// Helmet and legs are mage pieces while chest and boots are battlemage pieces, so a set
		// that mixes both still counts.
		String[] names = { mod + "helmet_mage", mod + "chest_battlemage", mod + "legs_mage", mod + "boots_battlemage" };
		ItemStack[] worn = new ItemStack[4];
		for (int i = 0; i < 4; i++)
		{
			worn[i] = new ItemStack(new ItemArmor(names[i], 5, 10, 100));
		}
		LivingHurtEvent event = new LivingHurtEvent(player(worn), MAGIC, 10);
		// Called directly, entityAttacked returns 0 for this set even though it leaves ammount at
		// 10.
		assertEquals(0, new EventListener().entityAttacked(event), 0);
		assertEquals(10, event.ammount, 0);
		for (ItemStack piece : worn)
		{
			assertEquals(0, piece.func_77960_j());
		}
		// A single legs piece from outside the set is enough to lose the whole-set treatment,
		// which gives the plain cut from 10 to 4.
		worn[2] = new ItemStack(new ItemArmor(mod + "legs_other", 5, 10, 100));
		assertEquals(4, hit(player(worn), MAGIC, 10).ammount, 1e-5);
	}

	@Test
	public void otherModsSetsKeepTheirDamageOnlyWhenTheirModIsLoaded()
	{
		Item[] items = { new Bound(), new Mana(), new Pixie() };
		String[] mods = { "AWWayofTime", "Botania", "Botania" };
		for (int i = 0; i < 3; i++)
		{
			unloadMods();
			// Post-init runs with no mod named, so the flag for this item's mod stays false and
			// the set is cut like plain armour.
			load("");
			assertEquals(4, hit(player(set(items[i])), MAGIC, 10).ammount, 1e-5);
			load(mods[i]);
			assertEquals(10, hit(player(set(items[i])), MAGIC, 10).ammount, 0);
		}
	}

	@Test
	public void nanoSetIsDrainedOnlyWhenIC2IsLoaded()
	{
		String[] names = { "nanoHelmet", "nanoBodyarmor", "nanoLeggings", "nanoBoots" };
		for (String mods : new String[] { "IC2", "" })
		{
			unloadMods();
			load(mods);
			ItemStack[] worn = new ItemStack[4];
			for (int i = 0; i < 4; i++)
			{
				worn[i] = IC2Items.getItem(names[i]);
				// Each fresh stack gets 100000 charge, and because simulate is false the manager
				// stores it.
				ElectricItem.manager.charge(worn[i], 100000, Integer.MAX_VALUE, true, false);
			}
			EntityPlayer player = player(worn);
			int armour = new ArmourStats(player).armour;
			// The nano pieces give 3 + 8 + 6 + 3 = 20 points, so the expected amount is 4 * (50 -
			// 48) / 25 = 0.32, with or without IC2 loaded.
			assertEquals(4 * (50 - (armour + 28)) / 25f, hit(player, MAGIC, 4).ammount, 1e-5);
			for (ItemStack piece : worn)
			{
				// With IC2 loaded, each piece must lose 6000 charge for this 4-point hit, and
				// without IC2 none is taken.
				assertEquals(mods.isEmpty() ? 100000 : 94000, ElectricItem.manager.getCharge(piece), 0);
			}
		}
	}
}
