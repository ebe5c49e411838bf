// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/** Forge's extensible category: a name and a test on the item. */
public class EnchantmentCategory {
	/**
	 * Only the four iron armor pieces pass, and each slot category below only its iron piece,
	 * where the game accepts any armor item fitting it.
	 */
	public static final EnchantmentCategory ARMOR = new EnchantmentCategory("ARMOR", item -> item == Items.IRON_BOOTS || item == Items.IRON_LEGGINGS || item == Items.IRON_CHESTPLATE || item == Items.IRON_HELMET);
	public static final EnchantmentCategory ARMOR_FEET = new EnchantmentCategory("ARMOR_FEET", item -> item == Items.IRON_BOOTS);
	public static final EnchantmentCategory ARMOR_LEGS = new EnchantmentCategory("ARMOR_LEGS", item -> item == Items.IRON_LEGGINGS);
	public static final EnchantmentCategory ARMOR_CHEST = new EnchantmentCategory("ARMOR_CHEST", item -> item == Items.IRON_CHESTPLATE);
	public static final EnchantmentCategory ARMOR_HEAD = new EnchantmentCategory("ARMOR_HEAD", item -> item == Items.IRON_HELMET);
	/**
	 * Only the iron sword passes, where the game accepts any sword.
	 */
	public static final EnchantmentCategory WEAPON = new EnchantmentCategory("WEAPON", item -> item == Items.IRON_SWORD);
	public static final EnchantmentCategory DIGGER = new EnchantmentCategory("DIGGER", item -> item instanceof net.minecraft.world.item.DiggerItem);
	public static final EnchantmentCategory FISHING_ROD = new EnchantmentCategory("FISHING_ROD", item -> item == Items.FISHING_ROD);
	public static final EnchantmentCategory TRIDENT = new EnchantmentCategory("TRIDENT", item -> item == Items.TRIDENT);
	public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory("BREAKABLE", item -> item.m_41462_() > 0);
	public static final EnchantmentCategory BOW = new EnchantmentCategory("BOW", item -> item == Items.BOW);
	public static final EnchantmentCategory CROSSBOW = new EnchantmentCategory("CROSSBOW", item -> item == Items.CROSSBOW);
	private final String name;
	private final Predicate<Item> delegate;

	private EnchantmentCategory(String name, Predicate<Item> delegate) {
		this.name = name;
		this.delegate = delegate;
	}

	public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
		return new EnchantmentCategory(name, delegate);
	}

	/** canEnchant. */
	public boolean m_7454_(Item item) {
		return delegate.test(item);
	}

	@Override
	public String toString() {
		return name;
	}
}
