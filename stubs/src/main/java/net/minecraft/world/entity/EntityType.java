// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

/** A kind of entity: its size, how to make one, and for living kinds the attributes it carries. */
public class EntityType<T extends Entity> {
	public static final EntityType<Mob> f_20501_ = register("zombie", 0.6f, 1.95f, MobType.f_21640_, Mob::new);
	public static final EntityType<Mob> ZOMBIE = f_20501_;
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = register("player", 0.6f, 1.8f, MobType.f_21640_, null);
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = f_20532_;
	private final float width;
	private final float height;
	private final MobType mobType;
	private final EntityFactory<T> factory;
	/** For living kinds: each attribute with its base value (EntityAttributeModificationEvent adds to it). */
	public final Map<Attribute, Double> attributes = new LinkedHashMap<>();

	public EntityType(float width, float height, MobType mobType, EntityFactory<T> factory) {
		this.width = width;
		this.height = height;
		this.mobType = mobType;
		this.factory = factory;
	}

	public static <T extends Entity> EntityType<T> register(String name, float width, float height, MobType mobType, EntityFactory<T> factory) {
		EntityType<T> type = BuiltInRegistries.ENTITY_TYPE.register(new ResourceLocation(name), new EntityType<>(width, height, mobType, factory));
		type.attributes.put(Attributes.f_22276_, 20.0);
		type.attributes.put(Attributes.f_22279_, name.equals("player") ? 0.1 : 0.23);
		type.attributes.put(Attributes.f_22281_, name.equals("player") ? 1.0 : 3.0);
		type.attributes.put(Attributes.f_22278_, 0.0);
		type.attributes.put(ForgeMod.ENTITY_GRAVITY.get(), 0.08);
		return type;
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public MobType mobType() {
		return mobType;
	}

	/** create(level). */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return tag.contains(this);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return m_204039_(tag);
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return id == null ? "entity_type" : id.toString();
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
