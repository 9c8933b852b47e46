/*
 * Handles Forge LivingHurtEvent for a player wearing all four armour pieces, scaling the damage by
 * capped armour value and, for all-ItemArmor sets, averaged enchantability, then writing the
 * result back into the event. Full Ars Magica mage or battlemage sets return early, as do
 * all-IBindable, IManaItem or IPixieSpawner sets when centre flags those mods as loaded, and the
 * early returns leave the event as it was. When the damage source passes the filter, the handler
 * also wears the pieces down: plain durability for non-ISpecialArmor ItemArmor, damageArmor for
 * ISpecialArmor, and an IC2 energy drain for nano and quantum pieces. The class also implements
 * IElectricItemManager with methods that do nothing.
 */
package com.raldalix.arm;

import WayofTime.alchemicalWizardry.api.items.interfaces.IBindable;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ic2.api.item.ElectricItem;
import ic2.api.item.IC2Items;
import ic2.api.item.IElectricItem;
import ic2.api.item.IElectricItemManager;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import vazkii.botania.api.item.IPixieSpawner;
import vazkii.botania.api.mana.IManaItem;

/**
 * centre.init registers an instance on the Forge event bus; only entityAttacked is driven by
 * events, and nothing in this class calls the IElectricItemManager methods below.
 */
public class EventListener implements IElectricItemManager
{
	/**
	 * Returns the final damage, and on the paths that reach the end it also stores that value in
	 * event.ammount; the early returns leave event.ammount unchanged.
	 */
	@SubscribeEvent 
	public float entityAttacked(LivingHurtEvent event) 
	{
		// armour is 0 for non-players, but only players reach the scaling below.
		ArmourStats armourStats = new ArmourStats(event.entityLiving);
		float attackAmmount = 0;
		int enchant = 0;
		// notmod becomes true only when all four pieces are ItemArmor; it gates the enchantability
		// term and the durability wear.
		boolean notmod = false;
			if (event.entity instanceof EntityPlayer)
			{
				ItemStack helmet = ((EntityPlayer) event.entity).func_82169_q(3);
				ItemStack plate = ((EntityPlayer) event.entity).func_82169_q(2);
				ItemStack legs = ((EntityPlayer) event.entity).func_82169_q(1);
				ItemStack boots = ((EntityPlayer) event.entity).func_82169_q(0);
				// If any of the four stacks from func_82169_q is empty, all scaling is skipped and
				// the hit passes through at full amount.
				if(boots != null && legs != null && plate != null && helmet != null)
				{
					// Each piece may be either the mage or the battlemage variant, matched by the
					// string from func_77658_a; a full match returns 0 without writing to the
					// event.
					if((boots.func_77973_b().func_77658_a().equals("arsmagica2:boots_battlemage") || boots.func_77973_b().func_77658_a().equals("arsmagica2:boots_mage"))
						&&
						(plate.func_77973_b().func_77658_a().equals("arsmagica2:chest_battlemage") || plate.func_77973_b().func_77658_a().equals("arsmagica2:chest_mage"))
						&&
						(legs.func_77973_b().func_77658_a().equals("arsmagica2:legs_battlemage") || legs.func_77973_b().func_77658_a().equals("arsmagica2:legs_mage"))
						&&
						(helmet.func_77973_b().func_77658_a().equals("arsmagica2:helmet_battlemage") || helmet.func_77973_b().func_77658_a().equals("arsmagica2:helmet_mage"))
					  )
					{
						return attackAmmount;
						
					}
					// These checks run in order after the Ars Magica test, and each needs its
					// matching centre flag; a full IBindable, IManaItem or IPixieSpawner set
					// returns the raw amount and leaves the event untouched.
					if(centre.bloodMagicLoaded && (boots.func_77973_b() instanceof IBindable && legs.func_77973_b() instanceof IBindable && plate.func_77973_b() instanceof IBindable && helmet.func_77973_b() instanceof IBindable))
					{
						return event.ammount;
					}
					if(centre.botaniaLoaded && (boots.func_77973_b() instanceof IManaItem && legs.func_77973_b() instanceof IManaItem && plate.func_77973_b() instanceof IManaItem && helmet.func_77973_b() instanceof IManaItem))
					{
						return event.ammount;
					}
					if(centre.botaniaLoaded && (boots.func_77973_b() instanceof IPixieSpawner && legs.func_77973_b() instanceof IPixieSpawner && plate.func_77973_b() instanceof IPixieSpawner && helmet.func_77973_b() instanceof IPixieSpawner))
					{
						return event.ammount;
					}
					//Check if all armour pieces are ItemArmor
					if((boots.func_77973_b() instanceof ItemArmor && legs.func_77973_b() instanceof ItemArmor && plate.func_77973_b() instanceof ItemArmor && helmet.func_77973_b() instanceof ItemArmor))
					{
						//Average enchantability of the four pieces
						enchant = Math.round( (helmet.func_77973_b().func_77619_b() + legs.func_77973_b().func_77619_b() + plate.func_77973_b().func_77619_b() + boots.func_77973_b().func_77619_b() ) / 4 );
						// enchant has already been truncated by integer division, because
						// Math.round receives an int: enchantabilities 10, 10, 10 and 9 sum to 39
						// and give 9.
						notmod = true;
					}
					
					// Capping at 25 bounds the armour share: at most 25/30 of a field_76370_b hit
					// is removed, or 25/50 before enchantability is added.
					if(armourStats.armour > 25)
					{
						armourStats.armour = 25;
					}
					// Only sources with func_76363_c() true that are none of the three listed are
					// scaled and wear the armour; all others fall to the else branches at full
					// amount.
					if(event.source.func_76363_c())
					{
						if(event.source != DamageSource.field_76366_f && event.source != DamageSource.field_76379_h && event.source != DamageSource.field_76369_e)
						{
							if(event.source == DamageSource.field_76370_b)
							{	
								// This source uses armour alone on a 30 scale: armour 15 and 10
								// damage give 10 * 15 / 30 = 5.
								attackAmmount = event.ammount * (30 - armourStats.armour)/30;
							}
							else if(notmod)
							{
								// Armour and averaged enchantability share a 50 scale: armour 20,
								// enchant 10 and 10 damage give 10 * 20 / 50 = 4.
								attackAmmount = event.ammount * (50 - (armourStats.armour + enchant))/50;
								// A full electric set with zero enchantability uses this formula
								// instead. With armour 20 it gives 10 * (50 - 48)/25 = 0.8; from 22 on, 0.
								if(enchant == 0 && helmet.func_77973_b() instanceof IElectricItem && plate.func_77973_b() instanceof IElectricItem && legs.func_77973_b() instanceof IElectricItem && boots.func_77973_b() instanceof IElectricItem)
								{
									attackAmmount = event.ammount * Math.max(0, 50 - (armourStats.armour + 28))/25;
								}
							}
							else
							{
								// Sets that are not all ItemArmor keep full damage here, but they
								// still get the IC2 drain and ISpecialArmor wear below.
								attackAmmount = event.ammount;
							}
							
							// Durability wear applies only to all-ItemArmor sets, and within them
							// only to pieces that are not ISpecialArmor, so no piece goes through
							// both wear paths.
							if(notmod)
							{
								if(!(helmet.func_77973_b() instanceof ISpecialArmor))
								{
									if(helmet != null && helmet.func_77973_b().func_77645_m() && helmet.func_77973_b().func_77612_l() != 27)
									{
										// Adds twice the prevented damage, rounded, so 10 damage
										// cut to 4 adds 12; if the current value is not below
										// func_77958_k() minus the rounded hit, it jumps straight
										// to func_77958_k().
										helmet.func_77964_b(helmet.func_77960_j() < helmet.func_77958_k() - Math.round(event.ammount) ? helmet.func_77960_j() + Math.round((event.ammount-attackAmmount)*2) :  helmet.func_77958_k());
										// Once the value reaches func_77958_k(), slot 39 is passed
										// to func_70299_a with null; plate, legs and boots use 38,
										// 37 and 36.
										if(helmet.func_77960_j() >= helmet.func_77958_k())
										{
											((EntityPlayer)event.entity).field_71071_by.func_70299_a(39, null);
										}
									}
								}
								
								
								if(!(plate.func_77973_b() instanceof ISpecialArmor))
								{
									// This is the same wear as the helmet gets, but it is checked
									// with func_77984_f() on the stack rather than func_77645_m()
									// on the item.
									if(plate != null && plate.func_77984_f() && plate.func_77973_b().func_77612_l() != 27)
									{
										plate.func_77964_b(plate.func_77960_j() < plate.func_77958_k() - Math.round(event.ammount) ? plate.func_77960_j() + Math.round((event.ammount-attackAmmount)*2) :  plate.func_77958_k());
										if(plate.func_77960_j() >= plate.func_77958_k())
										{
											((EntityPlayer)event.entity).field_71071_by.func_70299_a(38, null);
										}
									}
								}
								
								if(!(legs.func_77973_b() instanceof ISpecialArmor))
								{
									if(legs != null && legs.func_77984_f() && legs.func_77973_b().func_77612_l() != 27)
									{
										legs.func_77964_b(legs.func_77960_j() < legs.func_77958_k() - Math.round(event.ammount) ? legs.func_77960_j() + Math.round((event.ammount-attackAmmount)*2) :  legs.func_77958_k());
										if(legs.func_77960_j() >= legs.func_77958_k())
										{
											((EntityPlayer)event.entity).field_71071_by.func_70299_a(37, null);
										}
									}
								}
								
								if(!(boots.func_77973_b() instanceof ISpecialArmor))
								{
									if(boots != null && boots.func_77984_f() && boots.func_77973_b().func_77612_l() != 27)
									{
										boots.func_77964_b(boots.func_77960_j() < boots.func_77958_k() - Math.round(event.ammount) ? boots.func_77960_j() + Math.round((event.ammount-attackAmmount)*2) :  boots.func_77958_k());
										if(boots.func_77960_j() >= boots.func_77958_k())
										{
											((EntityPlayer)event.entity).field_71071_by.func_70299_a(36, null);
										}
									}
								}
							}
							
							// Runs whatever notmod is, and uses the unreduced amount: 4 damage
							// takes 6000 energy from each nano or quantum piece, with tier
							// Integer.MAX_VALUE, the transfer limit ignored and simulate false.
							if(centre.IC2loaded)
							{
								if(helmet != null)
								{
									if(helmet.func_77973_b() == IC2Items.getItem("quantumHelmet").func_77973_b() || helmet.func_77973_b() == IC2Items.getItem("nanoHelmet").func_77973_b())
									{
										ElectricItem.manager.discharge(helmet, event.ammount*1500F, Integer.MAX_VALUE, true, false, false);
									}
								}
								
								if(plate != null)
								{
									if(plate.func_77973_b() == IC2Items.getItem("nanoBodyarmor").func_77973_b() || plate.func_77973_b() == IC2Items.getItem("quantumBodyarmor").func_77973_b())
									{
										ElectricItem.manager.discharge(plate, event.ammount*1500F, Integer.MAX_VALUE, true, false, false);
									}
								}
								
								if(legs != null)
								{
									if(legs.func_77973_b() == IC2Items.getItem("quantumLeggings").func_77973_b() || legs.func_77973_b() == IC2Items.getItem("nanoLeggings").func_77973_b())
									{
										ElectricItem.manager.discharge(legs, event.ammount*1500F, Integer.MAX_VALUE, true, false, false);
									}
								}
								
								if(boots != null)
								{
									if(boots.func_77973_b() == IC2Items.getItem("quantumBoots").func_77973_b() || boots.func_77973_b() == IC2Items.getItem("nanoBoots").func_77973_b())
									{
										ElectricItem.manager.discharge(boots, event.ammount*1500F, Integer.MAX_VALUE, true, false, false);
									}
								}
							}
							
							//Damage Armour
							if(helmet != null && (helmet.func_77973_b() instanceof ISpecialArmor))
							{
								((ISpecialArmor)helmet.func_77973_b()).damageArmor((EntityLivingBase)event.entity, helmet, DamageSource.field_76367_g, Math.round(event.ammount*2), 4);
							}
							// Like the helmet call, each ISpecialArmor piece takes
							// Math.round(amount * 2) of the unreduced amount through damageArmor;
							// the last argument runs 4, 3, 2 and 1 from helmet to boots.
							if(plate != null && (plate.func_77973_b() instanceof ISpecialArmor))
							{
								((ISpecialArmor)plate.func_77973_b()).damageArmor((EntityLivingBase)event.entity, plate, DamageSource.field_76367_g, Math.round(event.ammount*2), 3);
							}
							if(legs != null && (legs.func_77973_b() instanceof ISpecialArmor))
							{
								((ISpecialArmor)legs.func_77973_b()).damageArmor((EntityLivingBase)event.entity, legs, DamageSource.field_76367_g, Math.round(event.ammount*2), 2);
							}
							if(boots != null && (boots.func_77973_b() instanceof ISpecialArmor))
							{
								((ISpecialArmor)boots.func_77973_b()).damageArmor((EntityLivingBase)event.entity, boots, DamageSource.field_76367_g, Math.round(event.ammount*2), 1);
							}
						}
						else
						{
							// Sources of the three excluded kinds pass through at full amount.
							attackAmmount = event.ammount;
						}
							
					}
					else
					{
						// Sources with func_76363_c() false pass through at full amount too.
						attackAmmount = event.ammount;
					}
				}
				else
				{
					attackAmmount = event.ammount;
				}
			}
			else
			{
				attackAmmount = event.ammount;
			}
			// The clamp makes sure the handler never returns or stores more damage than arrived.
			if(attackAmmount > event.ammount)
			{
				attackAmmount = event.ammount;
			}
			
			// Only paths that reach this write change the damage recorded in the event.
			event.ammount = attackAmmount;
			
			return attackAmmount;
			
			
	}
	/**
	 * formods takes no action and is not called from this class.
	 */
	public void formods(float first, float second, EntityLivingBase entity)
	{
	}

	/**
	 * Every IElectricItemManager method here returns 0, false or null, or does nothing; the
	 * handler drains IC2 armour through ElectricItem.manager instead.
	 */
	public double charge(ItemStack stack, double amount, int tier,
			boolean ignoreTransferLimit, boolean simulate) {
		return 0;
	}

	public double discharge(ItemStack stack, double amount, int tier,
			boolean ignoreTransferLimit, boolean externally, boolean simulate) {
		return 0;
	}

	public double getCharge(ItemStack stack) {
		return 0;
	}

	public boolean canUse(ItemStack stack, double amount) {
		return false;
	}

	public boolean use(ItemStack stack, double amount, EntityLivingBase entity) {
		return false;
	}

	public void chargeFromArmor(ItemStack stack, EntityLivingBase entity) {
		
	}

	public String getToolTip(ItemStack stack) {
		return null;
	}
	

}
