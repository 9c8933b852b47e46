// Stand-in for FML's Loader: the host tells it the loaded mod ids in the property fml.mods, comma separated.
package cpw.mods.fml.common;

import java.util.Arrays;

public class Loader
{
	public static boolean isModLoaded(String modid)
	{
		return Arrays.asList(System.getProperty("fml.mods", "").split(",")).contains(modid);
	}
}
