// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * The registries a level can look up: the built-in ones the mod reads this way, plus the damage types
 * (a data-driven registry in the game; here the vanilla types the mod names, and a type the mod ships as
 * data/<ns>/damage_type/<path>.json on the classpath, read when it is first asked for).
 */
public class RegistryAccess {
	private static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.f_268580_, null) {
		@Override
		public DamageType get(ResourceLocation id) {
			DamageType type = super.get(id);
			return type != null ? type : fromData(id);
		}
	};
	/** The one instance every level returns from registryAccess(). */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	static {
		damageType(DamageTypes.f_268444_, "freeze");
		damageType(DamageTypes.f_268440_, "thorns");
		damageType(DamageTypes.f_268464_, "player");
		damageType(DamageTypes.f_268566_, "mob");
		damageType(DamageTypes.f_268739_, "arrow");
		DAMAGE_TYPES.register(new ResourceLocation("generic"), new DamageType("generic"));
		DAMAGE_TYPES.register(new ResourceLocation("dry_out"), new DamageType("dryout"));
	}

	private RegistryAccess() {
		registries.put(Registries.f_268580_, DAMAGE_TYPES);
		registries.put(Registries.f_256762_, BuiltInRegistries.ENCHANTMENT);
	}

	private static void damageType(ResourceKey<DamageType> key, String msgId) {
		DAMAGE_TYPES.register(key.m_135782_(), new DamageType(msgId));
	}

	/** Reads message_id and exhaustion from data/<ns>/damage_type/<path>.json and registers the type; null when there is no such file. */
	private static DamageType fromData(ResourceLocation id) {
		try (InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json")) {
			if (in == null)
				return null;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher msgId = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
			Matcher exhaustion = Pattern.compile("\"exhaustion\"\\s*:\\s*([-0-9.eE]+)").matcher(json);
			if (!msgId.find() || !exhaustion.find())
				throw new IllegalStateException("Damage type " + id + " lacks message_id or exhaustion");
			return DAMAGE_TYPES.register(id, new DamageType(msgId.group(1), Float.parseFloat(exhaustion.group(1))));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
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
