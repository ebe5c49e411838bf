/*
 * Puts a copy of the player's stored reload item back into the hand it was fired from, and takes
 * one matching projectile out of the player's inventory. The stored item comes from the
 * player-variables capability. The main hand is tried first and the off hand only when the
 * main-hand test fails. Each hand requires the shooter to hold the stored item, the fired entity's
 * "reload" score to be 1 and the shooter's persistent "shot" flag to be true. The projectile id,
 * and its potion or firework filter, are read by searching the text output of "data get entity @s
 * ForgeCaps". Everything after "reload:" in that output is searched. Tipped arrows and fireworks
 * are removed with a "clear" command that carries an NBT filter, and any other projectile is
 * removed straight from the inventory. closingIndex finds where the Explosions list of a firework
 * ends, so that whole list goes into the filter.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Locale;

import net.mcreator.enchantmentsplus.network.MoEnchantmentsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

public class Reload4Procedure {
	/**
	 * immediatesourceentity is the entity that carries the "reload" score, and sourceentity is the
	 * player whose hand, inventory and capability are used. Nothing happens when either of them is
	 * null.
	 */
	public static void execute(Entity immediatesourceentity, Entity sourceentity) {
		if (immediatesourceentity == null || sourceentity == null)
			return;
		// This holds ItemStack.f_41583_ until a hand branch replaces it with a stack built from
		// the parsed projectile id.
		ItemStack projectile = ItemStack.f_41583_;
		String clearcommand = "";
		String command = "";
		double slot = 0;
		// Nothing runs when the stored reload stack's item equals the item of Blocks.f_50016_.
		// When the capability is absent, orElse supplies a new PlayerVariables, so its default
		// reload field is what gets tested.
		if (Blocks.f_50016_.m_5456_() != (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41720_()) {
			// The shooter must be a player, and the scored entity must be a different entity from
			// the shooter.
			if ((sourceentity instanceof ServerPlayer || sourceentity instanceof Player) && (immediatesourceentity != sourceentity)) {
				// Main-hand case: all three tests must pass. The main-hand item must equal the
				// stored reload item, the "reload" score of the fired entity must be exactly 1,
				// and the shooter's persistent boolean "shot" must be true.
				if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
								.m_41720_()
						&& 1 == new Object() {
							// A missing "reload" objective gives 0 here, so the equals-1 test
							// fails and the branch is skipped.
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("reload", immediatesourceentity) && (sourceentity.getPersistentData().m_128471_("shot"))) {
					// command receives all chat output of the data command as one string, and each
					// later search runs on that string.
					command = new Object() {
						// Runs _command as _ent at permission level 4, using the entity's
						// position, rotation, level, name and display name. @s therefore resolves
						// to _ent. Each message sent back is appended to _result with no
						// separator. On the client side, or when there is no server, nothing runs
						// and the empty string is returned.
						public String getResult(Entity _ent, String _command) {
							StringBuilder _result = new StringBuilder();
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								CommandSource _dataConsumer = new CommandSource() {
									public void m_213846_(Component message) {
										_result.append(message.getString());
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
								};
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
							}
							return _result.toString();
						}
					}.getResult(sourceentity, ("data get entity @s ForgeCaps"));
					// The search is chained: first "reload:", then "ChargedProjectiles" after it,
					// then `id: "` after that. Adding 5 skips the five characters of `id: "`, and
					// the id ends at the next quote. Example: if `id: "` starts at index 200 and
					// the text reads `id: "minecraft:arrow"`, the substring is indices 205 to 220,
					// which gives "minecraft:arrow". That id is lowercased and looked up in the
					// item registry.
					projectile = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((command.substring(
							(int) (command.indexOf("id: \"", (command.indexOf("ChargedProjectiles", (command.indexOf("reload:"))))) + 5),
							(int) command.indexOf("\"", (command.indexOf("id: \"", (command.indexOf("ChargedProjectiles", (command.indexOf("reload:")))))
									+ 5)))).toLowerCase(Locale.ENGLISH)))));
					if (projectile.m_41720_() == Items.f_42738_) {
						// +9 skips Potion: " (6 + 3 characters). The start and the end are both
						// found from after reload:, so the Potion entry of the reload data is
						// used.
						clearcommand = "clear @s minecraft:tipped_arrow{Potion:\""
								+ command.substring((int) (command.indexOf("Potion", (command.indexOf("reload:"))) + 9),
										(int) command.indexOf("\"", command.indexOf("Potion", (command.indexOf("reload:"))) + 9))
								+ "\"} 1";
						// The clear command counts as successful only when its output starts with
						// "Removed". Only then is the stored reload stack, set to count 1, placed
						// in the main hand, followed by m_6596_ on the player's inventory.
						if (new Object() {
							public String getResult(Entity _ent, String _command) {
								StringBuilder _result = new StringBuilder();
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									CommandSource _dataConsumer = new CommandSource() {
										public void m_213846_(Component message) {
											_result.append(message.getString());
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
									};
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
								}
								return _result.toString();
							}
						}.getResult(sourceentity, (clearcommand)).startsWith("Removed") && sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else if (projectile.m_41720_() == Items.f_42688_) {
						// The text from "Fireworks" to the first "}" after it is checked for
						// "Explosions". If the list is present, that first "}" may only close an
						// explosion entry, so the end has to come from closingIndex.
						if ((command.substring((int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
								(int) command.indexOf("}", (command.indexOf("Fireworks", (command.indexOf("reload:"))))) - 0)).contains("Explosions")) {
							// With Explosions, the filter reaches the ] that closes the Explosions
							// list, plus 1 to keep the bracket. The trailing "}} 1" closes the
							// compound and limits the clear to one item.
							clearcommand = "clear @s minecraft:firework_rocket{" + command.substring(
									(int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
									(int) (closingIndex(command,
											command.indexOf("[", command.indexOf("Explosions", (command.indexOf("Fireworks", (command.indexOf("reload:"))))))) + 1))
									+ "}} 1";
						} else {
							// Without Explosions, the filter runs from "Fireworks" up to the first
							// "}" after it. The appended "}} 1" closes both the Fireworks compound
							// and the item filter, and limits the clear to one item.
							clearcommand = "clear @s minecraft:firework_rocket{" + command.substring(
									(int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
									(int) command.indexOf("}", (command.indexOf("Fireworks", (command.indexOf("reload:")))) - 0))
									+ "}} 1";
						}
						// This uses the same success rule as the tipped-arrow branch: the output
						// must start with "Removed" before the main hand is refilled.
						if (new Object() {
							public String getResult(Entity _ent, String _command) {
								StringBuilder _result = new StringBuilder();
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									CommandSource _dataConsumer = new CommandSource() {
										public void m_213846_(Component message) {
											_result.append(message.getString());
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
									};
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
								}
								return _result.toString();
							}
						}.getResult(sourceentity, (clearcommand)).startsWith("Removed") && sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						// Any other projectile needs the inventory to contain the parsed stack
						// first. The hand is refilled before the removal, and there is no command
						// output to check here.
						if (sourceentity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(projectile) : false) {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (sourceentity instanceof Player _player) {
								ItemStack _stktoremove = projectile;
								// The predicate compares items only, so the first stack of the
								// same item counts, whatever its NBT. Exactly one item is removed.
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
				} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
						.m_41720_() == (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload
								.m_41720_()
						&& 1 == new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("reload", immediatesourceentity) && (sourceentity.getPersistentData().m_128471_("shot"))) {
					command = new Object() {
						public String getResult(Entity _ent, String _command) {
							StringBuilder _result = new StringBuilder();
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								CommandSource _dataConsumer = new CommandSource() {
									public void m_213846_(Component message) {
										_result.append(message.getString());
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
								};
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
							}
							return _result.toString();
						}
					}.getResult(sourceentity, ("data get entity @s ForgeCaps"));
					projectile = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation((command.substring(
							(int) (command.indexOf("id: \"", (command.indexOf("ChargedProjectiles", (command.indexOf("reload:"))))) + 5),
							(int) command.indexOf("\"", (command.indexOf("id: \"", (command.indexOf("ChargedProjectiles", (command.indexOf("reload:")))))
									+ 5)))).toLowerCase(Locale.ENGLISH)))));
					// Unlike the main-hand case, this case also skips everything when the parsed
					// projectile's item equals the item of Blocks.f_50016_.
					if (Blocks.f_50016_.m_5456_() != projectile.m_41720_()) {
						if (projectile.m_41720_() == Items.f_42738_) {
							// The potion name is read after "reload:" with the same +9 offset as
							// in the main-hand case.
							clearcommand = "clear @s minecraft:tipped_arrow{Potion:\""
									+ command.substring((int) (command.indexOf("Potion", (command.indexOf("reload:"))) + 9),
											(int) command.indexOf("\"", command.indexOf("Potion", (command.indexOf("reload:"))) + 9))
									+ "\"} 1";
							// The off hand is refilled only when the clear output starts with
							// "Removed".
							if (new Object() {
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource _dataConsumer = new CommandSource() {
											public void m_213846_(Component message) {
												_result.append(message.getString());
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
										};
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									return _result.toString();
								}
							}.getResult(sourceentity, (clearcommand)).startsWith("Removed") && sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						} else if (projectile.m_41720_() == Items.f_42688_) {
							// This builds the firework filter the same way as in the main-hand
							// case, with or without the Explosions list.
							if ((command.substring((int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
									(int) command.indexOf("}", (command.indexOf("Fireworks", (command.indexOf("reload:"))))) - 0)).contains("Explosions")) {
								clearcommand = "clear @s minecraft:firework_rocket{" + command.substring(
										(int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
										(int) (closingIndex(command,
												command.indexOf("[", command.indexOf("Explosions", (command.indexOf("Fireworks", (command.indexOf("reload:"))))))) + 1))
										+ "}} 1";
							} else {
								clearcommand = "clear @s minecraft:firework_rocket{" + command.substring(
										(int) (command.indexOf("Fireworks", (command.indexOf("reload:"))) + 0),
										(int) command.indexOf("}", (command.indexOf("Fireworks", (command.indexOf("reload:")))) - 0))
										+ "}} 1";
							}
							// The off hand is refilled only when the firework clear reports
							// "Removed".
							if (new Object() {
								public String getResult(Entity _ent, String _command) {
									StringBuilder _result = new StringBuilder();
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										CommandSource _dataConsumer = new CommandSource() {
											public void m_213846_(Component message) {
												_result.append(message.getString());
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
										};
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(_dataConsumer, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), _command);
									}
									return _result.toString();
								}
							}.getResult(sourceentity, (clearcommand)).startsWith("Removed") && sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						} else {
							// The hand is refilled first, and then one item matching the
							// projectile's item is taken from the inventory, exactly as in the
							// main-hand case.
							if (sourceentity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(projectile) : false) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = (sourceentity.getCapability(MoEnchantmentsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MoEnchantmentsModVariables.PlayerVariables())).reload.m_41777_();
									_setstack.m_41764_(1);
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								if (sourceentity instanceof Player _player) {
									ItemStack _stktoremove = projectile;
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The index of the bracket that closes the one at open, or -1 when none does.
	 */
	static int closingIndex(String text, int open) {
		// Openers and closers of both kinds share one counter, and the type of bracket is not
		// matched. Example: text "[{a},{b}]" with open 0 reaches depth 1, 2, 1, 2, 1, then 0 at
		// index 8, so 8 is returned.
		int depth = 0;
		for (int i = open; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '{' || c == '[') {
				depth++;
			} else if (c == '}' || c == ']') {
				depth--;
				// Depth is checked only after a closer, so the first closer that balances the
				// bracket at open ends the scan.
				if (depth == 0)
					return i;
			}
		}
		// A bracket that is never balanced before the text ends gives -1.
		return -1;
	}
}
