/*
 * Bounds the first and third components of the vector from an entity's m_20184_ to the range -L to
 * L. L is 0.1 times one plus the m_19564_ value of the entity's TURBULENT effect instance. The
 * single static method re-reads the vector and the effect in every condition and passes a new Vec3
 * to m_20256_. The second component is always copied through from m_7098_ unchanged.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.init.EnchantmentsPlusModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state; all work happens in the static execute method.
 */
public class TurbulentOnEffectActiveTickProcedure {
	/**
	 * L is computed inline in every expression. When the entity is a LivingEntity for which
	 * m_21023_ reports TURBULENT, the multiplier is 1 plus m_19564_ of that instance; otherwise it
	 * is 1, so L falls back to 0.1. For example, an m_19564_ of 2 gives L = 0.3. Comparisons are
	 * strict, so a component exactly at plus or minus L is left alone.
	 */
	public static void execute(Entity entity) {
		// A null entity is returned from before any m_20184_ call can dereference it.
		if (entity == null)
			return;
		// Clamps horizontal velocity to 0.1 per effect level on each axis
		if (entity.m_20184_().m_7094_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt0.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))
				&& entity.m_20184_().m_7096_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt0.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Both components are above +L, so both become +L. With L = 0.1, a vector of (0.4,
				// y, 0.25) becomes (0.1, y, 0.1).
				entity.m_20256_(new Vec3(0.1 * (1 + (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt1.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), 0.1 * (1 + (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt3.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7096_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt4.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))
				&& entity.m_20184_().m_7094_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt4.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// First component is above +L and third is below -L; they become +L and -L.
				entity.m_20256_(new Vec3(0.1 * (1 + (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt5.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), -0.1 * (1 + (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt7.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7094_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt8.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))
				&& entity.m_20184_().m_7096_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt8.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Mirror of the previous case: a first component below -L becomes -L, and a third
				// above +L becomes +L.
				entity.m_20256_(new Vec3(-0.1 * (1 + (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt9.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), 0.1 * (1 + (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt11.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7096_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt12.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))
				&& entity.m_20184_().m_7094_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt12.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Both components are below -L, so both become -L.
				entity.m_20256_(new Vec3(-0.1 * (1 + (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt13.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), -0.1 * (1 + (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt15.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7096_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt16.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// From here on at most one of the two components is out of range, because the four
				// branches above catch every case where both are. Testing single-component cases
				// first would clamp one and leave the other unbounded for that call. Here only the
				// first exceeds +L and the third is copied as read. With L = 0.3, (0.5, y, -0.05)
				// becomes (0.3, y, -0.05).
				entity.m_20256_(new Vec3(0.1 * (1 + (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt17.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
			}
		} else if (entity.m_20184_().m_7094_() > 0.1 * (1 + (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt18.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Only the third component exceeds +L; the first is kept as read.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), 0.1 * (1 + (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt19.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7094_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt20.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Only the third component is below -L, so it becomes -L.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), -0.1 * (1 + (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt21.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))));
			}
		} else if (entity.m_20184_().m_7096_() < -0.1 * (1 + (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt22.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0))) {
			{
				// Last case: only the first component is below -L. A vector with both components
				// inside -L to L matches no branch, and m_20256_ is not called.
				entity.m_20256_(new Vec3(-0.1 * (1 + (entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(EnchantmentsPlusModMobEffects.TURBULENT.get()) ? _livEnt23.m_21124_(EnchantmentsPlusModMobEffects.TURBULENT.get()).m_19564_() : 0)), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
			}
		}
	}
}
