/*
 * Holds the deferred register for the mod's mob effects under the enchantments_plus namespace,
 * with one entry, turbulent, whose supplier builds the effect only once the register is attached
 * to an event bus.
 */
package net.mcreator.enchantmentsplus.init;

import net.mcreator.enchantmentsplus.potion.TurbulentMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentsPlusModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "enchantments_plus");
	public static final RegistryObject<MobEffect> TURBULENT = REGISTRY.register("turbulent", () -> new TurbulentMobEffect());
}
