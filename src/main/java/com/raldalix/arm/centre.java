/*
 * Declares the Forge mod, registers one EventListener on the Forge event bus at init, and in
 * post-init asks Loader which other mods are present, storing each answer in a static flag.
 */
package com.raldalix.arm;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = centre.MODID, version = centre.VERSION)
public class centre
{
    public static final String MODID = "Magic Resistance Mod";
    public static final String VERSION = "0.05a";
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // This single listener instance receives every LivingHurtEvent through its @SubscribeEvent
        // method.
        MinecraftForge.EVENT_BUS.register(new EventListener());
    }
    
    /**
     * Set in post-init through Loader. IC2loaded, botaniaLoaded and bloodMagicLoaded gate checks
     * in EventListener.
     */
    public static boolean IC2loaded = false;
    public static boolean redstoneArsenalLoaded = false;
    public static boolean botaniaLoaded = false;
    public static boolean bloodMagicLoaded = false;

    /**
     * Post-init follows init, so until it runs each flag stays false and EventListener skips its
     * mod-specific checks.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	// Mod ids are matched as exact strings, and each match also prints a line to standard
    	// output.
    	if(Loader.isModLoaded("IC2"))
        {
            IC2loaded = true;
            System.out.println("IC2 Detected, Ajusting Parameters");
        }
    	if(Loader.isModLoaded("RedstoneArsenal"))
        {
            redstoneArsenalLoaded = true;
            System.out.println("RA Detected, Ajusting Parameters");
        }
    	if(Loader.isModLoaded("Botania"))
        {
            botaniaLoaded = true;
            System.out.println("Botania Detected, Ajusting Behaviour");
        }
    	if(Loader.isModLoaded("AWWayofTime"))
        {
    		bloodMagicLoaded = true;
            System.out.println("Blood magic Detected, Ajusting Behaviour");
        }
    }
}
