/*
 * Applies and removes enchantment-driven attribute bonuses on players each living-entity tick by
 * running attribute commands on the server. Five enchantments are handled, each tied to flags in
 * the player-variables capability that record whether its bonus is active: LIGHTNESS and REACH on
 * the main-hand item, FLOATING on the chest piece, and AGILITY and CURSE_OF_SLOWNESS on the
 * leggings. A command is sent only when an enchantment's presence differs from what its flag
 * records, or, for the held-item bonuses, when its level does. A reset command is sent when the
 * enchantment is gone but its flag is still set. The two speed enchantments share movement speed,
 * so each reset reads the other's flag to choose the base value.
 */
package net.mcreator.enchantmentsplus.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static tick handler below receives events without
 * being registered by hand.
 */
@Mod.EventBusSubscriber
public class Lightness19Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity on every tick; execute filters down to players.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event argument is never read, so it behaves
	 * the same as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Each player variable flags that an attribute was changed, so the change and its reset run only once
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every later lookup reads the player's capability, so non-player entities leave here
		// untouched.
		if ((entity instanceof Player || entity instanceof ServerPlayer)) {
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LIGHTNESS.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				// The command is resent when the bonus is not yet flagged or when the stored level
				// no longer matches. If the capability is absent, orElse reads a fresh default
				// instance for the comparison, and the ifPresent writes below are skipped.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lightness == 0 || entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lightness2 != EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LIGHTNESS.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) {
					{
						Entity _ent = entity;
						// Commands run only when the level is not client-side and a server
						// instance exists; the flag writes below run either way.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The source carries permission level 4 and this entity's position,
							// rotation and level, so @p is resolved from where the player stands.
							// Held level 3 gives a base attack speed of 3 * 0.1 + 4 = 4.3.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @p minecraft:generic.attack_speed base set "
											+ (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LIGHTNESS.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) * 0.1 + 4)));
						}
					}
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lightness = 1;
						// Each field write syncs on its own, so applying a bonus triggers two
						// syncs.
						capability.syncPlayerVariables(entity);
					});
					// Lightness2 records the level in force when the bonus was applied. A
					// different level on the held item resends the command.
					final double _setval = EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.LIGHTNESS.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lightness2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The reset runs only when a bonus was flagged, so a player who never held the
				// enchantment keeps whatever attack speed they had.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lightness == 1) {
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lightness = 0;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// This restores base 4, which the formula gives for level 0.
							// Lightness2 keeps its old value, but the cleared Lightness flag
							// forces a resend the next time the enchantment is held.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"attribute @p minecraft:generic.attack_speed base set 4");
						}
					}
				}
			}
			// The reach base is the REACH level times 0.25 plus 4.5. For example, level 2 gives 2 *
			// 0.25 + 4.5 = 5.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REACH.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				// Uses the same level-tracking rule as the attack-speed bonus, with Lenght as the
				// active flag and Lenght2 as the applied level.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lenght == 0 || entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lenght2 != EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REACH.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @p forge:block_reach base set "
											+ (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REACH.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) * 0.25 + 4.5)));
						}
					}
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lenght = 1;
						capability.syncPlayerVariables(entity);
					});
					// The integer level is stored as a double and compared against the live level
					// on later ticks.
					final double _setval = EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.REACH.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lenght2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Lenght == 1) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// This restores reach base 4.5, which the formula gives for level 0.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"attribute @p forge:block_reach base set 4.5");
						}
					}
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lenght = 0;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// FLOATING is read from the chest slot rather than the main hand, and its lowered
			// gravity also requires the player to be gliding.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLOATING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
				// Gliding check; when the player is not gliding, the else branch restores normal
				// gravity.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false)) {
					// Only Floating is compared here, so a level change during a glide keeps the
					// gravity set when the glide began. Floating2 is written below but not read in
					// this method.
					if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Floating == 0) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// Each level takes 0.01 off 0.08; level 2 gives 0.08 - 2 * 0.01 =
								// 0.06.
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("attribute @p forge:entity_gravity base set "
												+ (0.08 - EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLOATING.get(),
														(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) * 0.01)));
							}
						}
						entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Floating = 1;
							capability.syncPlayerVariables(entity);
						});
						final double _setval = EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.FLOATING.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
						entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Floating2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Ending the glide while the enchantment is still worn restores gravity 0.08
					// and clears the flag, so the next glide applies the bonus again.
					if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Floating == 1) {
						entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Floating = 0;
							capability.syncPlayerVariables(entity);
						});
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"attribute @p forge:entity_gravity base set 0.08");
							}
						}
					}
				}
			} else {
				// Removing the chest piece or its enchantment also restores 0.08 if the flag is
				// set, whether or not the player is gliding.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).Floating == 1) {
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Floating = 0;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"attribute @p forge:entity_gravity base set 0.08");
						}
					}
				}
			}
			// AGILITY is read from the leggings slot.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.AGILITY.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
				// No level is stored for AGILITY: any nonzero level gives the same fixed speed of
				// 0.115, set without checking whether the curse is active.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).SpeedEnchants == 0) {
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedEnchants = 1;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"attribute @p minecraft:generic.movement_speed base set 0.115");
						}
					}
				}
			} else {
				// Removing AGILITY resets the speed to 0.1, or to 0.085 while CURSE_OF_SLOWNESS is
				// still flagged.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).SpeedEnchants == 1) {
					// slowness is read before the curse block below runs in this call, so it
					// reflects the previous tick. If leggings with both enchantments are removed
					// together, this sets 0.085, and then the curse reset sees SpeedEnchants
					// already 0 and sets 0.1.
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpeedEnchants = 0;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @p minecraft:generic.movement_speed base set "
											+ (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).slowness == 1 ? "0.085" : "0.1")));
						}
					}
				}
			}
			// This block runs after the AGILITY block. When both enchantments are applied on the
			// same tick, AGILITY's 0.115 is set first and then overwritten by the curse's 0.085.
			if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.CURSE_OF_SLOWNESS.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
				// Like AGILITY, the curse stores no level; any nonzero level applies the same
				// 0.085.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).slowness == 0) {
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slowness = 1;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"attribute @p minecraft:generic.movement_speed base set 0.085");
						}
					}
				}
			} else {
				// Removing the curse resets the speed to 0.1, or to 0.115 while AGILITY is still
				// flagged.
				if (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).slowness == 1) {
					entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slowness = 0;
						capability.syncPlayerVariables(entity);
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// SpeedEnchants has already been brought up to date by the AGILITY
							// block earlier in this call, so the chosen value matches the leggings
							// worn now.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("attribute @p minecraft:generic.movement_speed base set "
											+ (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables()).SpeedEnchants == 1 ? "0.115" : "0.1")));
						}
					}
				}
			}
		}
	}
}
