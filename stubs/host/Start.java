// The host's part, as an example: loads centre as FML would, dresses a player and posts one LivingHurtEvent on Forge's bus.
package host;

import com.raldalix.arm.centre;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import ic2.api.item.ElectricItem;
import ic2.api.item.IC2Items;
import ic2.api.item.IElectricItem;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Start
{
	private static final Pattern PIECE = Pattern.compile("(.+?):(\\d+):(\\d+):(\\d+)(?::(\\d+))?");
	private static final String[] SLOTS = { "helmet", "chest", "legs", "boots" };

	public static void main(String[] args)
	{
		int at = args.length > 1 && args[0].equals("--mods") ? 2 : 0;
		// The stubbed Loader takes the loaded mod ids from this property, while FML's own Loader
		// knows them from the mods it actually found and reads no such property.
		System.setProperty("fml.mods", at == 2 ? args[1] : "");
		EntityPlayer player = new EntityPlayer();
		LivingHurtEvent event;
		try
		{
			if (args.length != at + 6)
			{
				throw new IllegalArgumentException();
			}
			int source = Arrays.asList("magic", "onFire", "starve", "fall", "drown", "blocked").indexOf(args[at]);
			DamageSource[] sources = { new DamageSource(true), DamageSource.field_76370_b, DamageSource.field_76366_f, DamageSource.field_76379_h, DamageSource.field_76369_e, new DamageSource(false) };
			event = new LivingHurtEvent(player, sources[source], Float.parseFloat(args[at + 1]));
			for (int i = 0; i < 4; i++)
			{
				player.field_71071_by.func_70299_a(39 - i, piece(args[at + 2 + i]));
			}
		}
		catch (RuntimeException e)
		{
			System.err.println("usage: [--mods ID,ID...] magic|onFire|starve|fall|drown|blocked AMOUNT HELMET CHEST LEGS BOOTS, a piece NAME:POINTS:ENCHANTABILITY:MAXDAMAGE[:DAMAGE], IC2's NAME[:CHARGE] or -");
			System.exit(2);
			return;
		}
		centre mod = new centre();
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		System.out.println("before: " + event.ammount);
		MinecraftForge.EVENT_BUS.post(event);
		System.out.println("after: " + event.ammount);
		for (int i = 0; i < 4; i++)
		{
			ItemStack piece = player.func_82169_q(3 - i);
			System.out.println(SLOTS[i] + ": " + (piece == null ? "empty" : piece.func_77973_b().func_77658_a() + " " + piece.func_77960_j() + "/" + piece.func_77958_k()
				+ (piece.func_77973_b() instanceof IElectricItem ? " charge " + ElectricItem.manager.getCharge(piece) : "")));
		}
	}

	private static ItemStack piece(String arg)
	{
		String[] ic2 = arg.split(":");
		ItemStack stack = IC2Items.getItem(ic2[0]);
		if (stack != null && ic2.length <= 2)
		{
			ElectricItem.manager.charge(stack, ic2.length == 2 ? Double.parseDouble(ic2[1]) : 0, Integer.MAX_VALUE, true, false);
			return stack;
		}
		if (arg.equals("-"))
		{
			return null;
		}
		Matcher m = PIECE.matcher(arg);
		if (!m.matches())
		{
			throw new IllegalArgumentException(arg);
		}
		stack = new ItemStack(new ItemArmor(m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
		stack.func_77964_b(m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
		return stack;
	}
}
