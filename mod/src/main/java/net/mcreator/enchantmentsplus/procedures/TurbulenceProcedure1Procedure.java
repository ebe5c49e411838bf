/*
 * Boosts damage and stops motion when a hurt entity is off the ground and the hit's direct source
 * has a positive "turbulent" score. The score is read twice, once as the test and once as a
 * multiplier on the boost.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TurbulenceProcedure1Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity, event.getSource().m_7640_(), event.getAmount());
		}
	}

	public static void execute(Entity entity, Entity immediatesourceentity, double amount) {
		execute(null, entity, immediatesourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity immediatesourceentity, double amount) {
		if (entity == null || immediatesourceentity == null)
			return;
		// A missing objective reads as 0, which skips the boost.
		if ((new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("turbulent", immediatesourceentity)) > 0 && !entity.m_20096_()) {
			// Zeroes the target's velocity before the damage is applied.
			entity.m_20256_(new Vec3(0, 0, 0));
			((LivingHurtEvent) event)
					.setAmount((float) (amount + (double) MoEnchant3Configuration.EXTRA_DAMAGE_MIDAIR.get() * (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("turbulent", immediatesourceentity)) * amount));
		}
	}
}
