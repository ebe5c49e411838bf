// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.network.chat;

/** Text as the game would show it; translation keys are shown as they are (no language files). */
public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	/** translatable(key, args): with no language files the key is shown, as the game shows a missing key. */
	public static Component m_237110_(String key, Object... args) {
		return new Component(key);
	}

	public static Component translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	public static Component literal(String text) {
		return m_237113_(text);
	}

	public String getString() {
		return text;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Component component && component.text.equals(text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return text;
	}
}
