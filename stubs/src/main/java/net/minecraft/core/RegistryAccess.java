// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * The registries a level can look up: the built-in ones the mod reads this way, plus the damage types
 * (a data-driven registry in the game; here the vanilla types the mod names).
 */
public class RegistryAccess {
	private static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.f_268580_, null);
	/** The one instance every level returns from registryAccess(). */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	static {
		damageType(DamageTypes.f_268444_, "freeze");
		damageType(DamageTypes.f_268440_, "thorns");
		damageType(DamageTypes.f_268464_, "player");
		damageType(DamageTypes.f_268566_, "mob");
		damageType(DamageTypes.f_268739_, "arrow");
	}

	private RegistryAccess() {
		registries.put(Registries.f_268580_, DAMAGE_TYPES);
		registries.put(Registries.f_256762_, BuiltInRegistries.ENCHANTMENT);
	}

	private static void damageType(ResourceKey<DamageType> key, String msgId) {
		DAMAGE_TYPES.register(key.m_135782_(), new DamageType(msgId));
	}

	/** registryOrThrow. */
	@SuppressWarnings("unchecked")
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<T>) registry;
	}

	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return m_175515_(key);
	}

	/** The NeoForge 1.21 lookup; its getOrThrow(key) gives the holder. */
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		return m_175515_(key);
	}
}
