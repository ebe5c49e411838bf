/*
 * Treats a critical-hit damage modifier as a crit only when it equals exactly 1.5. The class's own
 * event handler computes this result and throws it away; CritWaterProcedureProcedure calls the
 * public execute directly.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IsCritProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The result is discarded, so this subscription leaves the event unchanged.
		execute(event, event.getDamageModifier());
	}

	public static boolean execute(double damagemodifier) {
		return execute(null, damagemodifier);
	}

	private static boolean execute(@Nullable Event event, double damagemodifier) {
		// This is an exact double comparison: 1.5 returns true, while 1.0 or 1.5000001 returns
		// false.
		if (damagemodifier == 1.5) {
			return true;
		}
		return false;
	}
}
