// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	/** getValue: base, then additions, then the multipliers, sanitised by the attribute. */
	public double m_22135_() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION)
				value += modifier.m_22218_();
		double result = value;
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * modifier.m_22218_();
		for (AttributeModifier modifier : modifiers.values())
			if (modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1 + modifier.m_22218_();
		return attribute.m_6740_(result);
	}

	public double getValue() {
		return m_22135_();
	}

	/** hasModifier. */
	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.m_22209_());
	}

	/** addTransientModifier: a modifier with an id already present is refused. */
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.m_22209_()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.m_22209_(), modifier);
	}

	public void m_22130_(AttributeModifier modifier) {
		modifiers.remove(modifier.m_22209_());
	}
}
