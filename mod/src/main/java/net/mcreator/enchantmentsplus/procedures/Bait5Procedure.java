/*
 * Adds extra fished items when the fishing entity holds a BAIT stack. The handler and the public
 * overload both reach the private execute. It finds the nearest fishing_bobber whose baitowner
 * score equals the entity's baituuid score by parsing captured data get output, and stores that
 * position under xbobber, ybobber and zbobber in persistent data. A chance roll from the BAIT
 * level and BAIT_CHANCE then queues delayed work. That work rolls a fishing loot table a random
 * number of times, may swap items for smelting results under AUTO_SMELTING, and summons each item
 * at the stored position, which is the only state it shares with the event.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Comparator;
import java.util.Iterator;

import javax.annotation.Nullable;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Grants extra catches for the BAIT enchantment after an item is fished. The m_21205_ stack
 * decides first. The m_21206_ stack counts only when the m_21205_ stack has no BAIT and is not
 * tagged minecraft:enchantable/fishing.
 */
@Mod.EventBusSubscriber
public class Bait5Procedure {
	@SubscribeEvent
	public static void onPlayerFishItem(ItemFishedEvent event) {
		// The fishing entity's own position is passed in as the origin of the bobber lookup, so
		// sort=nearest prefers bobbers close to this entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. x, y, z become the origin of the bobber lookup.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The private body never reads event, so a call through here behaves like one from the
		// handler given the same level, coordinates and entity. A different x, y, z only moves the
		// origin that the nearest-bobber sort is measured from.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * event may be null when called through the public overload.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no hands or data to read, so nothing is stored or summoned.
		if (entity == null)
			return;
		// BAIT in either hand is enough to record the bobber position. The position is still
		// stored when the checks further down then grant no extra catch, for example when the
		// m_21206_ stack has BAIT but the m_21205_ stack carries the fishing tag.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get()) > 0
				|| ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get()) > 0) {
			{
				// This records the bobber position under xbobber, ybobber and zbobber for the
				// queued work below. That work reads the values back only when it runs, so these
				// writes must come before anything is queued. The values stay in persistent data
				// and are overwritten on each catch made while holding BAIT.
				entity.getPersistentData().m_128347_("xbobber", new Object() {
					// Whitespace around the number is trimmed. Text that still fails to parse
					// gives 0, and that 0 is stored as the coordinate, so later searches and
					// summons then use 0 on that axis rather than being skipped. This fallback
					// covers only the parse step. The substring calls run before convert is
					// reached.
					double convert(String s) {
						// The try covers both trim and parse, so a null s would also end in the 0
						// fallback instead of escaping this method.
						try {
							// Example: " -3.25 " trims to "-3.25" and parses to -3.25; exponent
							// forms such as "1e2" are also accepted and give 100.0.
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						// Because 0 is also a real coordinate, a stored 0 cannot be told apart
						// from a bobber that really sits at 0 on this axis.
						return 0;
					}
				}.convert(new Object() {
					// Runs a command on the server and returns all the text that command sends
					// back to the source. When world is not a ServerLevel, no command runs and the
					// result is empty.
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						// The builder is captured by the anonymous source below, and every message
						// that source receives during the single dispatch is appended here in
						// arrival order.
						StringBuilder result = new StringBuilder();
						// The pattern binds serverLevel for the dispatch. On any other
						// LevelAccessor nothing is appended, and the builder's empty text is what
						// the caller receives.
						if (world instanceof ServerLevel serverLevel) {
							// A throwaway source that appends every message it receives to result.
							// This is how the output of data get becomes a string here.
							CommandSource dataConsumer = new CommandSource() {
								// Messages are joined with no separator, so two messages "ab" and
								// "cd" become "abcd", and the later character offsets count across
								// both of them.
								public void m_213846_(Component message) {
									// getString flattens the component to plain text, and that
									// plain text is what the substring offsets in the caller
									// count.
									result.append(message.getString());
								}

								// The three flag methods return fixed constants. They repeat
								// unchanged in all six copies of this helper, so a change made to
								// one copy has to be made to each of them.
								public boolean m_6999_() {
									return true;
								}

								// Returns true like m_6999_; of the three flags only m_6102_
								// returns false.
								public boolean m_7028_() {
									return true;
								}

								// Fixed false for this capturing source, as in the other copies.
								public boolean m_6102_() {
									return false;
								}
							};
							// Runs at pos with permission level 4, so the nearest-entity sort in
							// the selector is measured from pos. The command's output is captured
							// in result instead of going to any player.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						// The text is returned without trimming. Trimming happens only later in
						// convert, after both substring calls have already cut the text.
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// Builds the number spliced into the selector's baitowner filter. With a
					// baituuid score of 7, the command reads data get entity
					// @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=7}] Pos[0], so
					// only a bobber whose baitowner equals the entity's own baituuid can match.
					public int getScore(String score, Entity entity) {
						// Returns the entity's score in the named objective, or 0 when the
						// objective does not exist.
						Scoreboard _sc = entity.m_9236_().m_6188_();
						// The objective is looked up by name on each call, so an objective created
						// or removed between calls is picked up on the next call.
						Objective _so = _sc.m_83477_(score);
						// The score is read under entity.m_6302_() in the same scoreboard, and
						// m_83400_ gives the int that goes into the selector text.
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						// With the objective missing, the filter becomes baitowner=0, so the
						// search then matches bobbers whose baitowner score is 0.
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[0]").substring(46).substring(0, new Object() {
					// This second, identical dispatch supplies only the end index. After
					// substring(46), length() - 1 keeps all but the last character. For a
					// 52-character result, substring(46) leaves 6 characters and substring(0, 5)
					// keeps the first 5 of them.
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						// Each run has its own builder, so the text from the first run never leaks
						// into the length measured here.
						StringBuilder result = new StringBuilder();
						// Only a ServerLevel dispatches, as in the first copy.
						if (world instanceof ServerLevel serverLevel) {
							// A second capturing source, identical to the first. It collects only
							// this run's messages.
							CommandSource dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							// Dispatched at the same pos with the same command string, so the
							// nearest bobber is chosen again from the same origin with the same
							// filter.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						// Only the length of this text is used; its characters are never read.
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// The score is read again here instead of being reused from the first command,
					// so each axis reads baituuid twice.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						// Missing objective, baitowner=0, as above.
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[0]").substring(46).length() - 1)));
			}
			{
				// Same lookup as xbobber, reading Pos[1]. Both command runs must again return the
				// same text.
				entity.getPersistentData().m_128347_("ybobber", new Object() {
					// Same converter as for xbobber. A y text that fails to parse is stored as 0.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(new Object() {
					// A fresh copy of the capturing helper for the Pos[1] read. It differs from
					// the xbobber copies only in the path at the end of the command string.
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						// A separate builder per run, as in every copy.
						StringBuilder result = new StringBuilder();
						if (world instanceof ServerLevel serverLevel) {
							// Captures the y-axis output.
							CommandSource dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							// Each dispatch is a separate server command run at the handler's
							// coordinates, with the same permission level 4 as the x-axis runs.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						// The raw y text is handed to substring(46).
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// Scores are read again for the y-axis command, so the y value comes from
					// whichever bobber the refreshed filter matches at this moment.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[1]").substring(46).substring(0, new Object() {
					// Supplies the end index for the Pos[1] text in the same way as for Pos[0]:
					// its length after dropping 46 characters, minus one.
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						StringBuilder result = new StringBuilder();
						if (world instanceof ServerLevel serverLevel) {
							CommandSource dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							// Same origin and command as the run just before, so both runs
							// normally select the same bobber.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// Fourth baituuid read in this call.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[1]").substring(46).length() - 1)));
			}
			{
				// Pos[2] of the bobber. The three axes take six command runs in all, made back to
				// back in this call.
				entity.getPersistentData().m_128347_("zbobber", new Object() {
					// Same converter again. The three values are written in x, y, z order, and all
					// of them are in place before any work is queued further down.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(new Object() {
					// The first of the last pair of capturing runs, reading Pos[2].
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						StringBuilder result = new StringBuilder();
						if (world instanceof ServerLevel serverLevel) {
							// Collects the z-axis output.
							CommandSource dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							// Fifth dispatch in this call, again at the handler's coordinates.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// A missing objective gives 0 here too, so all three axes use the same filter
					// unless the scoreboard changes between the runs.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[2]").substring(46).substring(0, new Object() {
					// End-index run for Pos[2], measured exactly as for the other two axes.
					public String getResult(LevelAccessor world, Vec3 pos, String command) {
						StringBuilder result = new StringBuilder();
						if (world instanceof ServerLevel serverLevel) {
							CommandSource dataConsumer = new CommandSource() {
								public void m_213846_(Component message) {
									result.append(message.getString());
								}

								public boolean m_6999_() {
									return true;
								}

								public boolean m_7028_() {
									return true;
								}

								public boolean m_6102_() {
									return false;
								}
							};
							// Sixth and last dispatch before the stored values are used.
							serverLevel.m_7654_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""),
									serverLevel.m_7654_(), null), command);
						}
						return result.toString();
					}
				}.getResult(world, new Vec3(x, y, z), "data get entity @e[sort=nearest,limit=1,type=fishing_bobber,scores={baitowner=" + new Object() {
					// Sixth baituuid read in this call.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("baituuid", entity) + "}] Pos[2]").substring(46).length() - 1)));
			}
			// The m_21205_ stack has priority. When it has BAIT, the m_21206_ stack is never
			// consulted, even if it also has BAIT.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get()) > 0) {
				// The chance is the BAIT level times BAIT_CHANCE as a percent. Level 2 with
				// BAIT_CHANCE 25 gives 0.5, about half of catches. Level 5 with 30 gives 1.5,
				// which every value from Math.random() meets, so the roll always passes.
				if (Math.random() <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
						.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get()) * ((MoEnchantmentsConfigurationConfiguration.BAIT_CHANCE.get()) / 100.0)) {
					// BAIT_FISH picks the loot table: minecraft:gameplay/fishing/fish when set,
					// minecraft:gameplay/fishing otherwise. The two queued blocks differ only in
					// that path.
					if ((MoEnchantmentsConfigurationConfiguration.BAIT_FISH.get())) {
						// This runs after a delay of 1 instead of now. The lambda reads the held
						// stack, its BAIT level and the stored bobber position when it runs, not
						// at the time of the event.
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// The number of passes is drawn once, before the loop starts, from
							// Mth.m_216271_ between 1 and the current BAIT level.
							for (int index0 = 0, _count0 = Mth.m_216271_(RandomSource.m_216327_(), 1,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get())); index0 < _count0; index0++) {
								// The ServerLevel cast and the server lookup just below depend on
								// this guard passing. When it fails, the pass adds nothing.
								if (!world.m_5776_() && world.m_7654_() != null) {
									// Each pass rolls the table once with no extra loot
									// parameters. Every stack the roll yields becomes its own
									// summoned item.
									for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_().m_278676_(new ResourceLocation("minecraft:gameplay/fishing/fish"))
											.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_)).iterator(); iterator.hasNext();) {
										// Each stack from the roll is handled on its own. None of
										// the rolled stacks is spawned directly; they only supply
										// an item id for the summon commands below.
										ItemStack itemstackiterator = iterator.next();
										// With AUTO_SMELTING on the same stack, an item whose
										// RecipeType.f_44108_ result differs from
										// Blocks.f_50016_'s item is replaced by that result. All
										// other items fall to the else branch and are summoned as
										// rolled.
										if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get()) > 0)
												&& (Blocks.f_50016_.m_5456_() != (world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_())
														.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())) {
											// Recomputes the same smelting lookup for this stack.
											// The summon command below computes it a third time to
											// take the item id from the result.
											if (Blocks.f_50016_.m_5456_() != (world instanceof Level _r2 ? _r2.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r2).map(call -> call.m_8043_(_r2.m_9598_()).m_41777_())
													.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_()) {
												// Motion is copied from the item entity nearest the
												// stored bobber position, searched in a 10, 10, 10
												// box around that point. This emptiness check is
												// what keeps the orElse(null) results below from
												// being dereferenced. The box is queried again for
												// each of the three motion components.
												if (!(world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
														entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true).isEmpty())) {
													// The summon runs at the stored bobber position, so
													// ~ ~ ~ resolves there. Only the item id goes into
													// the command, so the rolled stack's count and tags
													// are not carried over: each summon is exactly one
													// item, with Health 1 and PickupDelay 10.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
																("summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_()
																				.m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																		+ world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Orders the found entities by m_20275_ to the
																					// bobber position, so findFirst returns the closest
																					// one.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// comparingDouble sorts ascending, so the entity
																						// with the smallest m_20275_ value comes first. For
																						// values 4.0 and 1.5, the 1.5 entity is picked.
																						// Equal values keep the list order, because sorted
																						// is stable on this ordered stream.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7096_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// A second full search and sort, this time for the
																					// m_7098_ component. The box is queried again
																					// instead of reusing the first result.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// The key is computed from the stored bobber
																						// coordinates, not from the entity's current place.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7098_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// The third search, for the m_7094_ component, which
																					// closes the Motion list with ]}.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same ascending order as the other two lookups.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7094_() + "]}"));
												} else {
													// No item entity is near the bobber, so the smelted
													// item is summoned without a Motion tag.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r)
																				.map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s}");
												}
											}
										} else {
											// Same search and motion copy as the smelted path, but
											// this summons the rolled item unchanged.
											if (!world.m_6443_(ItemEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10),
													e -> true).isEmpty()) {
												// The summon source uses CommandSource.f_80164_
												// instead of a capturing source, so nothing from
												// this command is read back. Its position is the
												// stored bobber point, not the handler's x, y, z.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString()
																	+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																	+ world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Motion example: components 0.1, 0.25 and -0.05 are
																				// joined as Motion:[0.1,0.25,-0.05], using Java's
																				// default double-to-string conversion in string
																				// concatenation.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// The stored xbobber, ybobber and zbobber values are
																					// passed in as _x, _y, _z, so the distance is
																					// measured from where the position was recorded.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7096_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Same nearest-first order for the m_7098_
																				// component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Ascending on m_20275_, as above.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7098_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Same order for the m_7094_ component. Only the
																				// first element of the sorted stream is used.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same comparator body as every other copy in this
																					// file.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7094_() + "]}");
											} else {
												// No item entity is near the bobber, so the
												// unsmelted item is summoned without motion.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString() + "\",Count:1b},Health:1s,PickupDelay:10s}");
											}
										}
									}
								}
							}
						});
					} else {
						// Same work as the BAIT_FISH block, but it rolls the general fishing
						// table.
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// The bound is read when the queued work runs. With BAIT level 3, the
							// count falls between 1 and 3, and each pass rolls the general table
							// once.
							for (int index1 = 0, _count1 = Mth.m_216271_(RandomSource.m_216327_(), 1,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get())); index1 < _count1; index1++) {
								// m_5776_ and m_7654_ are checked on every pass, not once before
								// the loop.
								if (!world.m_5776_() && world.m_7654_() != null) {
									// The general fishing table, which can yield more than fish.
									for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_().m_278676_(new ResourceLocation("minecraft:gameplay/fishing"))
											.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_)).iterator(); iterator.hasNext();) {
										// A stack from the general table can be any item that
										// table yields. The test below decides whether it is
										// swapped for its RecipeType.f_44108_ result.
										ItemStack itemstackiterator = iterator.next();
										// AUTO_SMELTING is read from the same m_21205_ stack that
										// carries BAIT.
										if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get()) > 0)
												&& (Blocks.f_50016_.m_5456_() != (world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_())
														.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())) {
											// The same recomputed lookup as in the fish-table
											// branch. The result's item is compared once more
											// before summoning.
											if (Blocks.f_50016_.m_5456_() != (world instanceof Level _r2 ? _r2.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r2).map(call -> call.m_8043_(_r2.m_9598_()).m_41777_())
													.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_()) {
												// The emptiness check again guards the three
												// nearest-entity lookups below.
												if (!(world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
														entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true).isEmpty())) {
													// The smelted result is summoned as one item with
													// the nearest item entity's motion.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																("summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_()
																				.m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																		+ world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Orders the nearby item entities for the m_7096_
																					// component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Smallest m_20275_ value first; findFirst then
																						// takes it.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7096_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Orders them again for the m_7098_ component, from
																					// a new query of the same box.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same comparator, measured from the stored bobber
																						// point.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7098_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Orders them a third time for the m_7094_
																					// component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// The result fills the last slot of the Motion list.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7094_() + "]}"));
												} else {
													// The smelted result is summoned without motion
													// because the box around the bobber is empty.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r)
																				.map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s}");
												}
											}
										} else {
											// Raw item, with motion copied when an item entity is
											// near the bobber.
											if (!world.m_6443_(ItemEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10),
													e -> true).isEmpty()) {
												// Only the item id of itemstackiterator goes into
												// the command text. A rolled stack of 3 items still
												// leads to one summoned item for that stack.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString()
																	+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																	+ world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Nearest-first order for the first Motion component
																				// of the raw item.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Ascending m_20275_ from the stored coordinates.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7096_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// A second query and sort for the middle component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key as the first lookup.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7098_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// A third query and sort for the last component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key; the closing "]}" ends the command text.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7094_() + "]}");
											} else {
												// Raw item, summoned without motion.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString() + "\",Count:1b},Health:1s,PickupDelay:10s}");
											}
										}
									}
								}
							}
						});
					}
				}
			} else if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:enchantable/fishing")))
					&& EnchantmentHelper.m_44843_((Enchantment) MoEnchantmentsModEnchantments.BAIT.get(), entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_) != 0) {
				// Reached only when the m_21205_ stack has no BAIT. The m_21206_ stack is used
				// only when the m_21205_ stack lacks the minecraft:enchantable/fishing tag. From
				// here on, every BAIT and AUTO_SMELTING check reads m_21206_, and the chance
				// formula is the same as above.
				if (Math.random() <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
						.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get()) * ((MoEnchantmentsConfigurationConfiguration.BAIT_CHANCE.get()) / 100.0)) {
					// BAIT_FISH picks between the fish-only and the general fishing table, as in
					// the m_21205_ branch.
					if ((MoEnchantmentsConfigurationConfiguration.BAIT_FISH.get())) {
						// Delayed by 1. The m_21206_ stack and the stored position are read when
						// this runs.
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// The pass count is drawn once, with the BAIT level of the
							// m_21206_ stack as the upper bound.
							for (int index2 = 0, _count2 = Mth.m_216271_(RandomSource.m_216327_(), 1,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get())); index2 < _count2; index2++) {
								// The ServerLevel cast below depends on this guard.
								if (!world.m_5776_() && world.m_7654_() != null) {
									// The fish-only table, rolled with the level cast to
									// ServerLevel after the guard above. The returned collection
									// is iterated once, and each element is one stack.
									for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_().m_278676_(new ResourceLocation("minecraft:gameplay/fishing/fish"))
											.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_)).iterator(); iterator.hasNext();) {
										// Each rolled stack on the m_21206_ path is turned into
										// summons on its own.
										ItemStack itemstackiterator = iterator.next();
										// Smelting applies only when the m_21206_ stack itself has
										// AUTO_SMELTING.
										if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get()) > 0)
												&& (Blocks.f_50016_.m_5456_() != (world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_())
														.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())) {
											// Recomputed lookup. The summon below takes its item
											// id from a third lookup of the same stack.
											if (Blocks.f_50016_.m_5456_() != (world instanceof Level _r2 ? _r2.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r2).map(call -> call.m_8043_(_r2.m_9598_()).m_41777_())
													.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_()) {
												// Guards the orElse(null) lookups below, as in the
												// other branches.
												if (!(world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
														entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true).isEmpty())) {
													// One smelted item at the bobber, with copied
													// motion.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																("summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_()
																				.m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																		+ world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Nearest item entity to the stored point, used for
																					// the first Motion component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// The ordering key is m_20275_ from the stored
																						// bobber coordinates.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7096_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// A new box query and sort for the middle component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same ascending key.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7098_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// A third box query and sort for the last component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same ascending key as the other two.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7094_() + "]}"));
												} else {
													// One smelted item at the bobber, without motion.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r)
																				.map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s}");
												}
											}
										} else {
											// Raw rolled item. Motion is copied only when an item
											// entity is in the box.
											if (!world.m_6443_(ItemEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10),
													e -> true).isEmpty()) {
												// Raw item id from itemstackiterator, summoned at
												// the stored bobber position with the capture-free
												// source.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString()
																	+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																	+ world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// First of three nearest-entity lookups for the raw
																				// item's motion.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Ascending distance key, with ties kept in list
																					// order.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7096_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Second lookup, for the middle component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7098_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Third lookup, for the last component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7094_() + "]}");
											} else {
												// Raw rolled item, no motion.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString() + "\",Count:1b},Health:1s,PickupDelay:10s}");
											}
										}
									}
								}
							}
						});
					} else {
						// The general fishing table for the m_21206_ stack.
						EnchantmentsPlusMod.queueServerWork(1, () -> {
							// The bound is drawn once from the m_21206_ stack's BAIT level.
							for (int index3 = 0, _count3 = Mth.m_216271_(RandomSource.m_216327_(), 1,
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.BAIT.get())); index3 < _count3; index3++) {
								// The ServerLevel cast below depends on this guard.
								if (!world.m_5776_() && world.m_7654_() != null) {
									// The general fishing table for the m_21206_ path. Each pass
									// iterates a fresh roll.
									for (Iterator<ItemStack> iterator = world.m_7654_().m_278653_().m_278676_(new ResourceLocation("minecraft:gameplay/fishing"))
											.m_287195_(new LootParams.Builder((ServerLevel) world).m_287235_(LootContextParamSets.f_81410_)).iterator(); iterator.hasNext();) {
										// Each stack from this roll becomes at most one summon
										// command.
										ItemStack itemstackiterator = iterator.next();
										// Smelting is read from the m_21206_ stack.
										if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.AUTO_SMELTING.get()) > 0)
												&& (Blocks.f_50016_.m_5456_() != (world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_())
														.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())) {
											// Recomputes the smelting lookup for this stack before
											// building the summon text.
											if (Blocks.f_50016_.m_5456_() != (world instanceof Level _r2 ? _r2.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r2).map(call -> call.m_8043_(_r2.m_9598_()).m_41777_())
													.orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_()) {
												// The emptiness check guards the nearest-entity
												// lookups that follow.
												if (!(world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
														entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true).isEmpty())) {
													// Smelted item with copied motion.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																("summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_()
																				.m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r).map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
																				: ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																		+ world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// First nearest-entity lookup for the smelted item's
																					// motion.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Ascending m_20275_ from the stored point.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7096_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Second lookup, for the middle component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same key.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7098_()
																		+ "," + world.m_6443_(ItemEntity.class,
																				AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")),
																						10, 10, 10), e -> true)
																				.stream().sorted(new Object() {
																					// Third lookup, for the last component.
																					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																						// Same key; the Motion list ends after this value.
																						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																					}
																				}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"),
																						entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")))
																				.findFirst().orElse(null)
																				.m_20184_().m_7094_() + "]}"));
												} else {
													// Smelted item without motion.
													if (world instanceof ServerLevel _level)
														_level.m_7654_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																		entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																				.m_81324_(),
																"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS
																		.getKey((world instanceof Level _r ? _r.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(itemstackiterator), _r)
																				.map(call -> call.m_8043_(_r.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_) : ItemStack.f_41583_).m_41720_())
																		.toString()
																		+ "\",Count:1b},Health:1s,PickupDelay:10s}");
												}
											}
										} else {
											// Raw item. Motion is copied only when the box holds
											// an item entity.
											if (!world.m_6443_(ItemEntity.class,
													AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"), entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10),
													e -> true).isEmpty()) {
												// Raw item id, summoned at the stored bobber point,
												// with motion taken from the nearest item entity in
												// the box.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString()
																	+ "\",Count:1b},Health:1s,PickupDelay:10s,Motion:["
																	+ world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// First nearest-entity lookup for this raw item.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Smallest m_20275_ first; the list order breaks
																					// ties.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7096_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Second lookup, for the middle component, from a
																				// fresh query.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7098_()
																	+ "," + world.m_6443_(ItemEntity.class,
																			AABB.m_165882_(new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")), 10, 10, 10), e -> true)
																			.stream().sorted(new Object() {
																				// Third lookup, for the last component.
																				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																					// Same key as the other two lookups.
																					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																				}
																			}.compareDistOf(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																					entity.getPersistentData().m_128459_("zbobber")))
																			.findFirst().orElse(null)
																			.m_20184_().m_7094_() + "]}");
											} else {
												// Raw item, no motion.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("xbobber"), entity.getPersistentData().m_128459_("ybobber"),
																	entity.getPersistentData().m_128459_("zbobber")), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																			.m_81324_(),
															"summon item ~ ~ ~ {Item:{id:\"" + ForgeRegistries.ITEMS.getKey(itemstackiterator.m_41720_()).toString() + "\",Count:1b},Health:1s,PickupDelay:10s}");
											}
										}
									}
								}
							}
						});
					}
				}
			}
		}
	}
}
