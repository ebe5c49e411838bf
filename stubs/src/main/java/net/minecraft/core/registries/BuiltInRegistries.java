// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/** Registries hold what the mod registers plus the vanilla entries that the mod's files name. */
public class BuiltInRegistries {
	/**
	 * For an unknown id, BLOCK and ITEM give null here, unlike the game, whose defaulted
	 * registries give air instead.
	 */
	public static final Registry<Block> BLOCK = new Registry<>(Registries.f_256747_, "net.minecraft.world.level.block.Blocks");
	public static final Registry<Item> ITEM = new Registry<>(Registries.f_256913_, "net.minecraft.world.item.Items");
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.f_256929_, "net.minecraft.world.effect.MobEffects");
	public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(Registries.f_256762_, "net.minecraft.world.item.enchantment.Enchantments");
	public static final Registry<Attribute> ATTRIBUTE = new Registry<>(Registries.f_256728_, "net.minecraft.world.entity.ai.attributes.Attributes");
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT, "net.minecraft.sounds.SoundEvents");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE, "net.minecraft.core.particles.ParticleTypes");
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.f_256939_, "net.minecraft.world.entity.EntityType");
}
