// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

/** A kind of entity: its size, how to make one, and for living kinds the attributes it carries. */
public class EntityType<T extends Entity> {
	/**
	 * Registers each kind under its name with a size and factory, and gives every kind,
	 * projectiles and items included, the same living base attributes. The game keeps base
	 * attributes outside EntityType and only for living kinds, and makes zombies as Zombie rather
	 * than as a plain Mob.
	 */
	public static final EntityType<Mob> f_20501_ = register("zombie", 0.6f, 1.95f, MobType.f_21640_, Mob::new);
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = register("player", 0.6f, 1.8f, MobType.f_21640_, null);
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = f_20532_;
	public static final EntityType<Arrow> f_20548_ = register("arrow", 0.5f, 0.5f, MobType.f_21640_, Arrow::new);
	public static final EntityType<SpectralArrow> f_20478_ = register("spectral_arrow", 0.5f, 0.5f, MobType.f_21640_, SpectralArrow::new);
	public static final EntityType<ThrownEnderpearl> f_20484_ = register("ender_pearl", 0.25f, 0.25f, MobType.f_21640_, ThrownEnderpearl::new);
	public static final EntityType<LlamaSpit> f_20467_ = register("llama_spit", 0.25f, 0.25f, MobType.f_21640_, LlamaSpit::new);
	public static final EntityType<ThrownEgg> f_20483_ = register("egg", 0.25f, 0.25f, MobType.f_21640_, ThrownEgg::new);
	public static final EntityType<Snowball> f_20477_ = register("snowball", 0.25f, 0.25f, MobType.f_21640_, Snowball::new);
	public static final EntityType<SmallFireball> f_20527_ = register("small_fireball", 0.3125f, 0.3125f, MobType.f_21640_, SmallFireball::new);
	public static final EntityType<LargeFireball> f_20463_ = register("fireball", 1f, 1f, MobType.f_21640_, LargeFireball::new);
	public static final EntityType<WitherSkull> f_20498_ = register("wither_skull", 0.3125f, 0.3125f, MobType.f_21640_, WitherSkull::new);
	public static final EntityType<ItemEntity> f_20461_ = register("item", 0.25f, 0.25f, MobType.f_21640_, ItemEntity::new);
	public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", 0.5f, 0.5f, MobType.f_21640_, ExperienceOrb::new);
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
