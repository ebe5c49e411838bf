/*
 * Gives an entity that is hit by another entity a chance-based shield block when its held item
 * carries the Blocking enchantment, and triggers counter-effects from other enchantments on that
 * same item. The Forge attack listener passes the event, the victim's level and position, the
 * direct attacker and the causing attacker into the private execute. That method checks a raised
 * real shield first, then the main hand, and then the off hand only if the main hand has no
 * Blocking level. A successful block cancels the event, sets a two-tick persistent "invulnerable"
 * flag, plays the shield sound and applies Blaze Guard, Chill Guard, Spikes, Reflection and Shove.
 * Chill Guard's later hits run as queued server work and read the held item's level again when
 * they fire.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers this class's static listener on the Forge event bus, so
 * LivingAttackEvent reaches it without manual registration.
 */
@Mod.EventBusSubscriber
public class BlockingProcedureProcedure {
	/**
	 * LivingAttackEvent fires before damage is applied, so cancelling it in execute is what keeps
	 * a blocked hit from landing.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// getDirectEntity is the immediate source, such as an arrow, and getEntity is the
			// causing source, such as the archer. Fire, chill and spikes hit the immediate source,
			// while shove moves the causing one.
			execute(event, entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity, event.getSource().getDirectEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * This overload passes no event. Every effect still runs, but nothing can be cancelled, so the
	 * incoming damage is not stopped on this path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, immediatesourceentity, sourceentity);
	}

	/**
	 * Holds all the logic. The event is null only when the call comes through the public overload.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// Both attacker references are required, so damage with no entity behind it, such as
		// falling or lava, exits here and is never blocked.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// a real shield block takes precedence over the enchantment
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.isBlocking() : false)) {
			return;
		} else if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
			// The block threshold is Blocking level times the configured chance over 100, so it
			// grows linearly: level 3 triples the level-1 chance. Once the product reaches 1 the
			// roll always succeeds, because Math.random() stays below 1.
			if (Math.random() < ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get())
					* (MoEnchantments2Configuration.BLOCK_CHANCE.get() / 100))) {
				if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
					// The burn time in seconds is the Blaze Guard level times the configured
					// factor, truncated to an int before it is applied to the immediate attacker.
					immediatesourceentity.setSecondsOnFire(
							(int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
									* MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
					// Adds level × FREEZE_TIME × 20 frozen ticks on top of what the attacker
					// already has, and the factor of 20 matches ticks per second. For example,
					// level 2 with a setting of 3 adds 120 ticks.
					immediatesourceentity.setTicksFrozen((int) (immediatesourceentity.getTicksFrozen()
							+ ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
									* MoEnchantments2Configuration.FREEZE_TIME.get() * 20)));
					// delayed freeze hits; higher levels add further hits
					EnchantmentsPlusMod.queueServerWork(30, () -> {
						// Each queued hit checks isAlive first, because the attacker may have died
						// or been removed during the delay.
						if (immediatesourceentity.isAlive()) {
							immediatesourceentity.hurt(
									new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
							if (world instanceof ServerLevel _level) {
								// The particle count is bounding-box height × width × 10, so an
								// entity 1.8 tall and 0.6 wide gets (int) 10.8 = 10 snowflakes,
								// spread over half its width and height with speed 0.5.
								_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
										(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
										immediatesourceentity.getBbWidth() / 2, 0.5);
							}
						}
					});
					EnchantmentsPlusMod.queueServerWork(60, () -> {
						// The hit at 60 ticks fires only for Chill Guard level 3 or above, and the
						// one at 90 only for level 4 or above, so levels 1 and 2 both give a
						// single delayed hit. The level is read from whatever is in the main hand
						// when the task runs, not when the block happened.
						if (immediatesourceentity.isAlive() && !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) <= 2)) {
							immediatesourceentity.hurt(
									new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
										(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
										immediatesourceentity.getBbWidth() / 2, 0.5);
							}
						}
					});
					EnchantmentsPlusMod.queueServerWork(90, () -> {
						// The same rule holds here with a threshold of 3, so this third hit needs
						// level 4 or higher on the current main-hand item.
						if (immediatesourceentity.isAlive() && !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) <= 3)) {
							immediatesourceentity.hurt(
									new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
										(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
										immediatesourceentity.getBbWidth() / 2, 0.5);
							}
						}
					});
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
					// Thorns-type damage is credited to the blocking entity and equals the Spikes
					// level times SPIKE_AMOUNT, cast to float.
					immediatesourceentity.hurt(new DamageSource(((Level) world).registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.THORNS), entity) {
						@Override
						public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.getDisplayName();
							Component _itemName = null;
							Entity _attacker = getEntity();
							ItemStack _itemStack = ItemStack.EMPTY;
							if (_attacker != null)
								_attackerName = _attacker.getDisplayName();
							if (_attacker instanceof LivingEntity _livingAttacker)
								_itemStack = _livingAttacker.getMainHandItem();
							if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
								_itemName = _itemStack.getDisplayName();
							if (_attacker != null && _itemName != null) {
								return Component.translatable("death.attack.thorns.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.translatable("death.attack.thorns", _entityName, _attackerName);
							} else {
								return Component.translatable("death.attack.thorns", _entityName);
							}
						}
					}, (float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
							* MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
					if (world instanceof Level _level) {
						// On the server, playSound with a null player reaches every nearby client.
						// On the client, playLocalSound is heard only by the local player.
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enchant.thorns.hit")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enchant.thorns.hit")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
					// Reflection is delegated with the same arguments and runs after fire, chill
					// and spikes have been applied.
					BlockingXReflectionProcedure.execute(world, x, y, z, entity, immediatesourceentity, sourceentity);
				}
				if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)) != 0) {
					// Shove replaces the causing attacker's velocity rather than adding to it.
					// Horizontal speed is level × SHOVE_AMOUNT along the blocker's look direction,
					// and vertical speed is the blocker's own vertical speed plus 0.25. Level 2
					// with an amount of 1.5, looking straight along +x, gives (3, vy + 0.25, 0).
					sourceentity.setDeltaMovement(new Vec3(
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
									* MoEnchant3Configuration.SHOVE_AMOUNT.get() * entity.getLookAngle().x),
							(entity.getDeltaMovement().y() + 0.25),
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
									* MoEnchant3Configuration.SHOVE_AMOUNT.get() * entity.getLookAngle().z)));
				}
				// Cancelling is only possible when the call comes from the listener, and
				// cancelling the attack event is what prevents the damage.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// short invulnerability window, cleared two ticks later
				{
					// The flag is stored in the entity's persistent NBT under the key
					// "invulnerable". It is set to true now and written back to false by the task
					// queued two ticks later.
					boolean _setval = true;
					entity.getPersistentData().putBoolean("invulnerable", _setval);
				}
				EnchantmentsPlusMod.queueServerWork(2, () -> {
					boolean _setval = false;
					entity.getPersistentData().putBoolean("invulnerable", _setval);
				});
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The shield block sound uses the PLAYERS category, unlike the thorns hit,
						// which uses NEUTRAL.
						_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		} else if (Math.random() < ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get())
				* (MoEnchantments2Configuration.BLOCK_CHANCE.get() / 100))
				&& EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.BLOCKING.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
			// On this path, the sound, cancellation and invulnerability come before the
			// counter-effects, and each effect reads the off-hand item instead of the main-hand
			// one.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			{
				boolean _setval = true;
				// The flag behaves as on the main-hand path: it is true now and reset to false by
				// the task queued two ticks later.
				entity.getPersistentData().putBoolean("invulnerable", _setval);
			}
			EnchantmentsPlusMod.queueServerWork(2, () -> {
				boolean _setval = false;
				entity.getPersistentData().putBoolean("invulnerable", _setval);
			});
			if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.REFLECTION.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				// Reflection runs here before fire, spikes and chill, whereas on the main-hand
				// path it comes after them.
				BlockingXReflectionProcedure.execute(world, x, y, z, entity, immediatesourceentity, sourceentity);
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				// The burn time is the off-hand Blaze Guard level times the configured factor,
				// truncated to an int.
				immediatesourceentity.setSecondsOnFire(
						(int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.BLAZE_GUARD.get())
								* MoEnchantments2Configuration.BLAZES_AND_FLAMES.get()));
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				// The damage amount uses the off-hand Spikes level times SPIKE_AMOUNT.
				immediatesourceentity.hurt(new DamageSource(((Level) world).registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.THORNS), entity) {
					@Override
					public Component getLocalizedDeathMessage(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.getDisplayName();
						Component _itemName = null;
						Entity _attacker = getEntity();
						ItemStack _itemStack = ItemStack.EMPTY;
						if (_attacker != null)
							_attackerName = _attacker.getDisplayName();
						// The death message still looks at the credited entity's main-hand item,
						// even though the enchantment levels on this path come from the off hand.
						if (_attacker instanceof LivingEntity _livingAttacker)
							_itemStack = _livingAttacker.getMainHandItem();
						if (!_itemStack.isEmpty() && _itemStack.hasCustomHoverName())
							_itemName = _itemStack.getDisplayName();
						if (_attacker != null && _itemName != null) {
							return Component.translatable("death.attack.thorns.item", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							return Component.translatable("death.attack.thorns", _entityName, _attackerName);
						} else {
							return Component.translatable("death.attack.thorns", _entityName);
						}
					}
				}, (float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SPIKES.get())
						* MoEnchantments2Configuration.SPIKE_AMOUNT.get()));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enchant.thorns.hit")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("enchant.thorns.hit")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				// Uses the same freeze arithmetic as the main-hand path, driven by the off-hand
				// Chill Guard level; level 1 with a setting of 3 adds 60 ticks.
				immediatesourceentity.setTicksFrozen((int) (immediatesourceentity.getTicksFrozen()
						+ ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get())
								* MoEnchantments2Configuration.FREEZE_TIME.get() * 20)));
				EnchantmentsPlusMod.queueServerWork(30, () -> {
					if (immediatesourceentity.isAlive()) {
						immediatesourceentity
								.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
						if (world instanceof ServerLevel _level) {
							_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
									(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
									immediatesourceentity.getBbWidth() / 2, 0.5);
						}
					}
				});
				EnchantmentsPlusMod.queueServerWork(60, () -> {
					// The level is read from the off hand again when this task runs, so hits at 60
					// and 90 ticks depend on the item held then.
					if (immediatesourceentity.isAlive() && !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) <= 2)) {
						immediatesourceentity
								.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
						if (world instanceof ServerLevel _level) {
							_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
									(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
									immediatesourceentity.getBbWidth() / 2, 0.5);
						}
					}
				});
				EnchantmentsPlusMod.queueServerWork(90, () -> {
					if (immediatesourceentity.isAlive() && !((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(MoEnchantmentsModEnchantments.CHILL_GUARD.get()) <= 3)) {
						immediatesourceentity
								.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.FREEZE)), (float) (MoEnchantments2Configuration.CHILL_DAMAGE.get() + 0));
						if (world instanceof ServerLevel _level) {
							_level.sendParticles(ParticleTypes.SNOWFLAKE, immediatesourceentity.getX(), immediatesourceentity.getY(), immediatesourceentity.getZ(),
									(int) (immediatesourceentity.getBbHeight() * immediatesourceentity.getBbWidth() * 10), immediatesourceentity.getBbWidth() / 2, immediatesourceentity.getBbHeight() / 2,
									immediatesourceentity.getBbWidth() / 2, 0.5);
						}
					}
				});
			}
			if (EnchantmentHelper.getItemEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get(), (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				// Moves sourceentity, the causing attacker, so a shooter is pushed rather than its
				// projectile. The vector uses the same level × SHOVE_AMOUNT × look-direction rule
				// as the main-hand path.
				sourceentity.setDeltaMovement(new Vec3(
						((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
								* MoEnchant3Configuration.SHOVE_AMOUNT.get() * entity.getLookAngle().x),
						(entity.getDeltaMovement().y() + 0.25),
						((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(MoEnchantmentsModEnchantments.SHOVE.get())
								* MoEnchant3Configuration.SHOVE_AMOUNT.get() * entity.getLookAngle().z)));
			}
		}
	}
}
