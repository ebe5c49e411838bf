// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
	/** Rarity, category and slots only matter to the enchanting table, which the stand-in has not. */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
	}

	/** getMaxLevel. */
	public int m_6586_() {
		return 1;
	}

	/** getMinCost. */
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	/** getMaxCost. */
	public int m_6175_(int level) {
		return m_6183_(level) + 5;
	}

	/** getDamageProtection. */
	public int m_7205_(int level, DamageSource source) {
		return 0;
	}

	/** isCompatibleWith: both sides must accept. */
	public final boolean m_44695_(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	/** checkCompatibility. */
	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	/** isTreasureOnly. */
	public boolean m_6591_() {
		return false;
	}

	/** isCurse. */
	public boolean m_6589_() {
		return false;
	}

	/** isTradeable. */
	public boolean m_6594_() {
		return true;
	}

	/** isDiscoverable. */
	public boolean m_6592_() {
		return true;
	}

	/** Forge: may this enchantment appear on enchanted books. */
	public boolean isAllowedOnBooks() {
		return true;
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ENCHANTMENT.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
