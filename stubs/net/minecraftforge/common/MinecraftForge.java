// Stand-in for Forge's MinecraftForge; EVENT_BUS calls each registered @SubscribeEvent method that takes the posted event.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MinecraftForge
{
	public static final MinecraftForge EVENT_BUS = new MinecraftForge();
	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	/**
	 * Forge orders handlers by priority and its post returns a boolean; this one does neither.
	 */
	public void post(Object event)
	{
		for (Object listener : listeners)
		{
			for (Method m : listener.getClass().getMethods())
			{
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						m.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
