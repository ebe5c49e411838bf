// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	/** sanitizeValue. */
	public double m_6740_(double value) {
		return value;
	}

	/** setSyncable: nothing is synced in the stand-in. */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}
}
