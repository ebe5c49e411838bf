// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public Holder<DamageType> m_269150_() {
		return type;
	}

	/** getDirectEntity. */
	public Entity m_7640_() {
		return directEntity;
	}

	/** getEntity: the one responsible. */
	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity getDirectEntity() {
		return m_7640_();
	}

	public Entity getEntity() {
		return m_7639_();
	}

	/** isIndirect: the one responsible is not the one that hit. */
	public boolean m_269014_() {
		return causingEntity != directEntity;
	}

	public boolean m_269533_(TagKey<DamageType> tag) {
		return tag.contains(type.m_203334_());
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	/** getLocalizedDeathMessage; the stand-in asks this one, which asks the mojang-named one. */
	public Component m_6157_(LivingEntity killed) {
		return getLocalizedDeathMessage(killed);
	}

	public Component getLocalizedDeathMessage(LivingEntity killed) {
		return Component.m_237115_("death.attack." + type.m_203334_().msgId());
	}
}
