/*
 * Defines five extra enchantment categories, each made with EnchantmentCategory.create from a name
 * and a predicate that accepts an item only when it is an instance of one vanilla item class:
 * shields, elytras, axes, hoes or shovels. They are created once, when the class first loads, and
 * shared as static constants.
 */
package net.mcreator.enchantmentsplus;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Categories {
    public static final EnchantmentCategory SHIELD = EnchantmentCategory.create("shield",item -> item instanceof ShieldItem);
    public static final EnchantmentCategory ELYTRA = EnchantmentCategory.create("elytra",item -> item instanceof ElytraItem);
    public static final EnchantmentCategory AXE = EnchantmentCategory.create("axe",item -> item instanceof AxeItem);
    public static final EnchantmentCategory HOE = EnchantmentCategory.create("hoe",item -> item instanceof HoeItem);
    public static final EnchantmentCategory SHOVEL = EnchantmentCategory.create("shovel",item -> item instanceof ShovelItem);
}
