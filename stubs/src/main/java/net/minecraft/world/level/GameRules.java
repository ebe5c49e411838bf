// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

/** Game rules by name; register adds a rule for every world. */
public class GameRules {
	private static final Map<String, Key<?>> REGISTERED = new LinkedHashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category, type);
		if (REGISTERED.putIfAbsent(name, key) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	/** Every registered rule by name. */
	public static Map<String, Key<?>> registered() {
		return REGISTERED;
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public record Type<T extends Value<T>>(java.util.function.Supplier<T> factory) {
	}

	public record Key<T extends Value<T>>(String m_46328_, Category category, Type<T> type) {
		public String getId() {
			return m_46328_;
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		/** create(default). */
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}
	}
}
