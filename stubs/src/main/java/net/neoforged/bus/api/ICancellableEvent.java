// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.neoforged.bus.api;

public interface ICancellableEvent {
	default void setCanceled(boolean canceled) {
		((Event) this).canceled = canceled;
	}

	default boolean isCanceled() {
		return ((Event) this).canceled;
	}
}
