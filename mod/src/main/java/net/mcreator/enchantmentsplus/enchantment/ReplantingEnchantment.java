/*
 * Defines a rare enchantment for items in the minecraft:hoes tag, with fixed numbers and flags
 * from MoEnchantmentsConfigurationConfiguration read on each call. It adds no pairing rules of its
 * own, so compatibility is left entirely to Enchantment. REPLANTING_EXIST being false switches the
 * enchantment off as a whole.
 */
package net.mcreator.enchantmentsplus.enchantment;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReplantingEnchantment extends Enchantment {
    /**
     * An item fits only if a one-item stack of it passes an Ingredient test built from the hoes
     * tag; the Ingredient is rebuilt each time.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("mo_enchantments_replanting",
            item-> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:hoes"))).test(new ItemStack(item)));

    public ReplantingEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Returns 15 at every level; m_6175_ returns 50, 35 higher.
        return 15;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6591_() {
        // True when REPLANTING_TREASURE is set, and also whenever REPLANTING_EXIST is false.
        return MoEnchantmentsConfigurationConfiguration.REPLANTING_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get();
    }

    @Override
    public boolean m_6592_() {
        return MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get();
    }

    @Override
    public boolean isAllowedOnBooks() {
        return MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get();
    }

    @Override
    public boolean m_6594_() {
        // Always false without REPLANTING_EXIST; otherwise a REPLANTING_TREASURE enchantment also
        // needs TREADEABLE_TREASURE, and a non-treasure one passes.
        return (MoEnchantmentsConfigurationConfiguration.TREADEABLE_TREASURE.get() || !MoEnchantmentsConfigurationConfiguration.REPLANTING_TREASURE.get())
                && MoEnchantmentsConfigurationConfiguration.REPLANTING_EXIST.get();
    }
}
