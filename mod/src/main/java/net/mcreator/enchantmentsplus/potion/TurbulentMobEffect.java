/*
 * Defines a harmful mob effect whose m_6742_ hands the affected entity to
 * TurbulentOnEffectActiveTickProcedure, while m_6584_ returns true for any duration and amplifier.
 */
package net.mcreator.enchantmentsplus.potion;

import net.mcreator.enchantmentsplus.procedures.TurbulentOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TurbulentMobEffect extends MobEffect {
	public TurbulentMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.enchantments_plus.turbulent";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TurbulentOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
