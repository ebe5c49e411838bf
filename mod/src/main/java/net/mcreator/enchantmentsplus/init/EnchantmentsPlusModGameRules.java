/*
 * Holds one boolean game rule key, fixNbt, filed under the PLAYER category.
 */
package net.mcreator.enchantmentsplus.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
@SuppressWarnings("unchecked")
public class EnchantmentsPlusModGameRules {
	/**
	 * Built through GameRules.m_46189_, with its value type from GameRules.BooleanValue.m_46250_
	 * given true.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> FIX_NBT = GameRules.m_46189_("fixNbt",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
