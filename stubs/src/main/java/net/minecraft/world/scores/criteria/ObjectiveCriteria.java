// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	/** DUMMY: scores change only when set. */
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria();
	public static final ObjectiveCriteria DUMMY = f_83588_;

	private ObjectiveCriteria() {
	}

	public enum RenderType {
		INTEGER, HEARTS
	}
}
