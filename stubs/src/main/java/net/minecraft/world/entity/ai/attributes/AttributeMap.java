// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity carries, each made from its kind's base value. */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(Map<Attribute, Double> bases) {
		bases.forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(attribute, base)));
	}

	/** getInstance: null when the entity does not carry the attribute. */
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	/** hasAttribute. */
	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}
}
