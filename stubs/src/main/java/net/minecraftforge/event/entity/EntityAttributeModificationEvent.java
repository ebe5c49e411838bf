// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus once; add gives a living kind an attribute at its default value. */
public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		type.attributes.put(attribute, attribute.m_22082_());
	}

	public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) {
		return type.attributes.containsKey(attribute);
	}
}
