// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/**
 * Where a command's feedback goes. The mod's sources override either the SRG or the mojang names;
 * the SRG names lead to the mojang ones, and the dispatcher calls the SRG names.
 */
public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};

	default void m_213846_(Component message) {
		sendSystemMessage(message);
	}

	default boolean m_6999_() {
		return acceptsSuccess();
	}

	default boolean m_7028_() {
		return acceptsFailure();
	}

	default boolean m_6102_() {
		return shouldInformAdmins();
	}

	default void sendSystemMessage(Component message) {
	}

	default boolean acceptsSuccess() {
		return false;
	}

	default boolean acceptsFailure() {
		return false;
	}

	default boolean shouldInformAdmins() {
		return false;
	}
}
