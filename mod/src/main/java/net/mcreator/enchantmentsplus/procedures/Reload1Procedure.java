/*
 * Handles a right-click with an item enchanted with RELOAD. It picks the main hand, or failing
 * that the off hand, copies that stack into the reload field of the player-variables capability
 * and syncs it, and stores an air stack when neither hand has the enchantment. The stack is only
 * copied when a server command finds a non-empty ChargedProjectiles list in that hand's item tag.
 * When the stored stack is not air, it draws a random password into the capability and raises a
 * short-lived "shot" flag. It then queues work that puts the password in the "reload" score of the
 * nearest arrows or firework rockets, and writes it as a "reload" double on whichever held item
 * matches the stored one. Every step reads the capability again instead of keeping a local, and
 * falls back to a fresh PlayerVariables when the capability is missing.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handler below receives item right-click events
 * without being wired up by hand.
 */
@Mod.EventBusSubscriber
public class Reload1Procedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events whose hand differs from the hand the entity reports as in use are dropped, so at
		// most one of the two hands triggers the logic per use.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The event position is passed on as the origin for the later entity-selector commands,
		// which sort by distance from this point.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event parameter is accepted but never read, so callers may pass null, as the public
	 * overload does.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An enchantment level of 0 means the enchantment is absent. The main hand is checked
		// first, so an enchanted main hand hides an enchanted off hand for this call.
		if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.RELOAD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Runs an "execute if entity" check as the player and captures its chat feedback; the
			// vanilla command reports "Test failed" when the NBT pattern does not match. The
			// pattern {} inside the list matches any element, so only an empty or missing
			// ChargedProjectiles list fails. If the check fails, reload keeps whatever it held
			// from an earlier call.
			if (!"Test failed".equals(new Object() {
				public String getResult(Entity entity, String command) {
					StringBuilder result = new StringBuilder();
					// On the client side, or with no server, nothing runs and the empty result
					// counts as a pass, because it is not "Test failed".
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// Permission level 4 lets the execute command run regardless of the
						// player's own rights; the custom source gathers every feedback line into
						// the builder.
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(new CommandSource() {
							public void m_213846_(Component message) {
								result.append(message.getString());
							}

							// Success and failure feedback are both accepted, since the "Test
							// failed" text arrives as failure feedback and must reach the builder.
							@Override
							public boolean m_6999_() {
								return true;
							}

							@Override
							public boolean m_7028_() {
								return true;
							}

							@Override
							public boolean m_6102_() {
								return false;
							}
						}, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity), command);
					}
					return result.toString();
				}
			}.getResult(entity, "execute if entity @s[nbt={SelectedItem:{tag:{ChargedProjectiles:[{}]}}}]"))) {
				// A copy is stored so later changes to the capability's stack do not reach the
				// item in the hand, and the reverse.
				ItemStack reloadStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload = reloadStack;
					capability.syncPlayerVariables(entity);
				});
				// Copies the held item's tag onto the stored stack once more. If the capability is
				// missing, orElse yields a throwaway PlayerVariables and the write is lost.
				CompoundTag nbtValue = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41783_();
				if (nbtValue != null)
					(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
							.m_41751_(nbtValue.m_6426_());
				ItemStack storedStack = (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload;
				// Deals one point of damage to the stored copy only. If that reports the copy as
				// broken, its count drops by one and its damage is reset to 0.
				if (storedStack.m_220157_(1, RandomSource.m_216327_(), null)) {
					storedStack.m_41774_(1);
					storedStack.m_41721_((int) 0);
				}
			}
		} else if (EnchantmentHelper.m_44843_(MoEnchantmentsModEnchantments.RELOAD.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			if (!"Test failed".equals(new Object() {
				public String getResult(Entity entity, String command) {
					StringBuilder result = new StringBuilder();
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(new CommandSource() {
							public void m_213846_(Component message) {
								result.append(message.getString());
							}

							@Override
							public boolean m_6999_() {
								return true;
							}

							@Override
							public boolean m_7028_() {
								return true;
							}

							@Override
							public boolean m_6102_() {
								return false;
							}
						}, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity), command);
					}
					return result.toString();
				}
			}.getResult(entity, "execute if entity @s[nbt={Inventory:[{Slot:-106b,tag:{ChargedProjectiles:[{}]}}]}]"))) {
				ItemStack reloadStack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
				entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.reload = reloadStack;
					capability.syncPlayerVariables(entity);
				});
				CompoundTag nbtValue = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41783_();
				if (nbtValue != null)
					(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
							.m_41751_(nbtValue.m_6426_());
				ItemStack storedStack = (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload;
				if (storedStack.m_220157_(1, RandomSource.m_216327_(), null)) {
					storedStack.m_41774_(1);
					storedStack.m_41721_((int) 0);
				}
			}
		} else {
			// Neither hand has RELOAD, so air is stored; the check below then skips all tagging
			// for this click.
			ItemStack reloadStack = new ItemStack(Blocks.f_50016_);
			entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.reload = reloadStack;
				capability.syncPlayerVariables(entity);
			});
		}
		// Tagging is skipped when the stored item is air, whether it was just set that way or left
		// over from an earlier call.
		if ((entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_() != Blocks.f_50016_
				.m_5456_()) {
			// Random tag written to the fired projectiles' "reload" score and to the weapon, so they can be matched later
			double passwordValue = Mth.m_216271_(RandomSource.m_216327_(), 1, 9999);
			entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.password = passwordValue;
				capability.syncPlayerVariables(entity);
			});
			// The flag is set now and cleared by queued work after a delay of 1, so other code can
			// only see it as true for that short window.
			entity.getPersistentData().m_128379_("shot", true);
			EnchantmentsPlusMod.queueServerWork((int) 1, () -> {
				entity.getPersistentData().m_128379_("shot", false);
			});
			// Tests the stored stack through the player's serialized capability data. "Test
			// failed" means it has no firework rocket among its charged projectiles, so this
			// branch tags arrows, while the else-if and else branches tag rockets.
			if ("Test failed".equals(new Object() {
				public String getResult(Entity entity, String command) {
					StringBuilder result = new StringBuilder();
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(new CommandSource() {
							public void m_213846_(Component message) {
								result.append(message.getString());
							}

							@Override
							public boolean m_6999_() {
								return true;
							}

							@Override
							public boolean m_7028_() {
								return true;
							}

							@Override
							public boolean m_6102_() {
								return false;
							}
						}, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(),
								entity.m_5446_(), entity.m_9236_().m_7654_(), entity), command);
					}
					return result.toString();
				}
			}.getResult(entity, "execute if entity @s[nbt={ForgeCaps:{\"mo_enchantments:player_variables\":{reload:{tag:{ChargedProjectiles:[{id:\"minecraft:firework_rocket\"}]}}}}}]"))) {
				// With this enchantment on the stored stack, up to three projectiles are tagged
				// instead of one. For example, a stored stack carrying it with arrow ammo reaches
				// the limit=3 arrow selector.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44959_, (entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload) != 0) {
					// Deferred so the command runs after the projectiles exist in the world. The
					// password is read from the capability when the task runs, so a newer click
					// that changed it before then decides the value used.
					EnchantmentsPlusMod.queueServerWork((int) 1, () -> {
						if (world instanceof ServerLevel _level) {
							// Runs at the event position with output suppressed.
							// DecimalFormat("#") prints the double with no fraction, so 4321.0
							// becomes the score 4321, and the arrows' "reload" score is set to
							// that value.
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									("execute as @e[type=#minecraft:arrows,limit=3,sort=nearest,nbt={life:0s}] run scoreboard players set @s reload " + new DecimalFormat("#").format(
											(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password)));
						}
						// Items are compared by type, not by stack, so any main-hand item of the
						// same kind gets the tag. The off hand is only tried when the main hand
						// does not match, and neither is written if both differ.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity
								.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
							(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
									(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (entity
								.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
							(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
									(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
						}
					});
				} else {
					// Single-projectile arrow case: only the one nearest arrow that passes the
					// life filter gets the score.
					EnchantmentsPlusMod.queueServerWork((int) 1, () -> {
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									("execute as @e[type=#minecraft:arrows,limit=1,sort=nearest,nbt={life:0s}] run scoreboard players set @s reload " + new DecimalFormat("#").format(
											(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password)));
						}
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity
								.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
							(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
									(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (entity
								.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
							(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
									(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
						}
					});
				}
			} else if (EnchantmentHelper.m_44843_(Enchantments.f_44959_,
					(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload) != 0) {
				// Firework ammo with the multi-projectile enchantment: up to three rockets whose
				// Life is 1 are tagged, then the matching weapon is stamped as in the arrow case.
				EnchantmentsPlusMod.queueServerWork((int) 1, () -> {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								("execute as @e[type=minecraft:firework_rocket,limit=3,sort=nearest,nbt={Life:1}] run scoreboard players set @s reload " + new DecimalFormat("#").format(
										(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password)));
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity
							.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
								(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (entity
							.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
								(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
					}
				});
			} else {
				// Firework ammo without that enchantment: only the nearest rocket whose Life is 1
				// gets the score, then the held weapon of the stored type receives the same
				// password.
				EnchantmentsPlusMod.queueServerWork((int) 1, () -> {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								("execute as @e[type=minecraft:firework_rocket,limit=1,sort=nearest,nbt={Life:1}] run scoreboard players set @s reload " + new DecimalFormat("#").format(
										(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password)));
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity
							.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
								(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (entity
							.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
						(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("reload",
								(entity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).password);
					}
				});
			}
		}
	}
}
