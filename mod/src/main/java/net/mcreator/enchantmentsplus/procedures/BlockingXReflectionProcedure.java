/*
 * Reflects an incoming projectile back out from a blocking entity. This happens when the item in
 * that entity's m_21205_ slot, or failing that its m_21206_ slot, has REFLECTION at level 1 or
 * higher. execute picks the item, then runs a block for each matching projectile class. Each block
 * builds a new projectile in the blocker's level, places it just under the blocker's m_20188_()
 * height, shoots it along the blocker's m_20154_() and discards the incoming one. Its speed grows
 * with the incoming speed and with the chosen item's REFLECTION and SHOVE levels. The arrow blocks
 * also read scoreboard values from the incoming arrow and write some onto the copy through data
 * commands. Those commands name the copy by UUID, so the copy must be added to the level before
 * they run.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchant3Configuration;
import net.mcreator.enchantmentsplus.configuration.MoEnchantments2Configuration;
import net.mcreator.enchantmentsplus.init.MoEnchantmentsModEnchantments;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.LlamaSpit;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

/**
 * Handles a projectile hitting a blocker that holds an item with REFLECTION. It spawns a fresh
 * copy of the projectile at the blocker and removes the incoming one. Only the listed projectile
 * types are handled; any other type is left untouched.
 */
public class BlockingXReflectionProcedure {
	/**
	 * Any of the three entities may be null; the method then does nothing. For each supported type
	 * it spawns a copy owned by the blocker. The one exception is the ender pearl, whose copy is
	 * owned by sourceentity. The copy is aimed along the blocker's m_20154_(), and the incoming
	 * projectile is then discarded. x, y and z are used only as the position of the command source
	 * for the data commands.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			Entity immediatesourceentity, Entity sourceentity) {
		// All three entities are dereferenced further down without further checks, so this guard
		// has to stay first.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Reflect the incoming projectile back along the blocker's look direction
		if ((entity instanceof LivingEntity _entGetArmor
				? _entGetArmor.m_21205_()
				: ItemStack.f_41583_)
				.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION.get()) >= 1) {
			// This is the m_21205_ branch. The m_21206_ item is consulted only in the else branch,
			// when this item's REFLECTION level is below 1, so at most one hand's item ever drives
			// a reflection. The type checks below are separate ifs, not else-ifs, so every check
			// is evaluated for the same incoming entity.
			if (immediatesourceentity instanceof Arrow) {
				// The reflected projectile leaves from the blocker, so every position and
				// direction below comes from _shootFrom and not from the incoming projectile.
				Entity _shootFrom = entity;
				// The blocker's level is used to build the copy, to guard the spawn and for
				// m_7967_. The copy therefore joins the blocker's level even if the incoming
				// projectile's m_9236_() is a different level.
				Level projectileLevel = _shootFrom.m_9236_();
				// Stays null unless the copy below is built and added. Each data command tests it
				// for null, so with no copy the score conditions are still evaluated but no
				// command is sent.
				Entity _reflected = null;
				// The copy is built and added only when m_5776_() is false for the blocker's
				// level. When it is true, no projectile is spawned, but the score-driven commands
				// and the discard check below still run.
				if (!projectileLevel.m_5776_()) {
					// Builds the arrow with damage, knockback and pierce values taken from the
					// incoming projectile's scores. Pickup is set to CREATIVE_ONLY, so reflecting
					// an arrow never hands out a collectible arrow in the other game modes.
					Projectile _entityToSpawn = new Object() {
						// A one-off anonymous object serves as a local helper. Its arguments are
						// computed in the caller before it runs, in the order damage, knockback,
						// pierce. That makes three score lookups on the incoming arrow before the
						// new arrow exists.
						public Projectile getArrow(Level level, Entity shooter, float damage,
								int knockback, byte piercing) {
							// A brand-new arrow is constructed in the given level. Apart from what
							// the scores and the speed formula pass in, no state of the incoming
							// arrow is read into it.
							AbstractArrow _entityToSpawn = new Arrow(EntityType.f_20548_, level);
							// shooter is the blocker here, so the blocker becomes owner of the
							// reflected arrow.
							_entityToSpawn.m_5602_(shooter);
							// The damage value arrives already scaled by the REFLECTION level.
							// Nothing clamps it, so a negative "damage" score gives a negative
							// value here.
							_entityToSpawn.m_36781_(damage);
							// The "kb" score is applied as given. No enchantment level scales
							// knockback.
							_entityToSpawn.m_36735_(knockback);
							_entityToSpawn.m_36767_(piercing);
							_entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
							return _entityToSpawn;
						}
					}.getArrow(projectileLevel, entity,
							(float) (new Object() {
								// This is the score lookup used throughout the file. It reads the
								// named objective for the entity's m_6302_() name. If the
								// objective does not exist it returns 0. That turns the damage
								// into 0, the knockback into 0 and the pierce into 0. It also
								// makes the "crossbow" and "piercing" checks false.
								public int getScore(String score, Entity _ent) {
									// The scoreboard is fetched through _ent's level. Every call
									// in this method passes the incoming projectile as _ent, so
									// the scores belong to that projectile's m_6302_() name.
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									// The objective is looked up by the literal name passed in. A
									// null result means the objective is not defined on this
									// scoreboard.
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									// Callers compare against 1, so this fallback fails each == 1
									// and >= 1 test and zeroes every product it feeds.
									return 0;
								}
							}.getScore("damage", immediatesourceentity)
									* ((Double) MoEnchantments2Configuration.DAMAGE_BASE.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor.m_21205_()
													: ItemStack.f_41583_)
													.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION
															.get())
													* (Double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get())),
							new Object() {
								// The same lookup, for the "kb" objective. The int goes to the
								// knockback parameter with no scaling and no cast.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("kb", immediatesourceentity),
							(byte) new Object() {
								// The "piercing" score read here is narrowed by the (byte) cast in
								// front of this object before getArrow receives it. A score of 130
								// becomes -126.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("piercing", immediatesourceentity));
					// The copy starts 0.1 below the blocker's m_20188_() height, at the blocker's
					// own x and z, not at the point where the incoming projectile was.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Speed is v * f + v * f * (SHOVE_AMOUNT / 5) * shoveLevel, where f =
					// SPEED_BASE + reflectionLevel * SPEED_PER_LEVEL and v is m_82553_() of the
					// incoming m_20184_(). Example: v = 2, SPEED_BASE = 1.0, SPEED_PER_LEVEL =
					// 0.25 and reflection 2 give f = 1.5 and a first term of 3. SHOVE_AMOUNT = 5
					// and shove 1 then add 3 * 1 * 1 = 3, for a total of 6. With no SHOVE on the
					// item the second term is 0 and only v * f remains. SHOVE_AMOUNT is a Double,
					// so dividing by 5 is floating-point and does not truncate. Both enchantment
					// levels are read from the same item that passed the REFLECTION check.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 0.8);
					// The copy is added before the data commands run, and those commands target
					// it by its UUID.
					projectileLevel.m_7967_(_entityToSpawn);
					// Recording the copy is what lets the three data commands below run. They
					// reach it through _reflected.m_20149_().
					_reflected = _entityToSpawn;
				}
				// Only a "crossbow" score of exactly 1 triggers the ShotFromCrossbow change. Any
				// other value, including 0 from a missing objective, leaves it unset.
				if (new Object() {
					// A fresh lookup of "crossbow" on the incoming arrow. A score of 2 or -1 fails
					// the == 1 test, the same as a missing objective.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("crossbow", immediatesourceentity) == 1) {
					// Commands run only when world is a ServerLevel. They use a source at (x, y,
					// z) with permission level 4 and suppressed output, so they work without any
					// player and print nothing.
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " ShotFromCrossbow set value 1");
				}
				// PierceLevel was already set through m_36767_ with a byte cast. Here it is set
				// again by command from the raw int score, so the command value is not narrowed. A
				// score of 200 becomes -56 through the byte cast but stays 200 in the command
				// text.
				if (new Object() {
					// The pierce score is read again instead of reusing the getArrow argument, so
					// this test sees the raw int. A score of 256 passes here even though the
					// earlier byte cast turned it into 0.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("piercing", immediatesourceentity) >= 1) {
					// Both parts are needed. world must be a ServerLevel to reach m_7654_(), and
					// _reflected is null whenever the spawn guard skipped construction.
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " PierceLevel set value "
										+ new Object() {
											// The third read of "piercing" in this block. Its int
											// value is joined into the command text in decimal
											// form.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent
														.m_9236_()
														.m_6188_();
												Objective _so = _sc
														.m_83477_(score);
												if (_so != null)
													return _sc
															.m_83471_(
																	_ent.m_6302_(),
																	_so)
															.m_83400_();
												return 0;
											}
										}.getScore("piercing", immediatesourceentity));
				}
				// The copy is set on fire when the incoming arrow is m_6060_() or when the same
				// item carries BLAZE_GUARD at level 1 or higher. Either condition alone is enough.
				if ((immediatesourceentity.m_6060_()
						|| (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												(Enchantment) MoEnchantmentsModEnchantments.BLAZE_GUARD
														.get()) >= 1)) {
					// The trailing "s" makes 32000 a short NBT value. The command targets the
					// copy by its UUID, the same as the other data commands.
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " Fire set value 32000s");
				}
				// The incoming projectile is discarded only if m_5776_() is false for its own
				// level. This check is made separately from the spawn check, which used the
				// blocker's level.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// This follows the same steps as the Arrow case, but it builds a SpectralArrow. Its
			// commands name the copy by its UUID, so they modify no other arrow.
			if (immediatesourceentity instanceof SpectralArrow) {
				// For the spectral copy, the blocker again supplies the position, the facing and
				// the level.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// Holds the spectral copy for the command steps. It stays null when no copy is
				// built.
				Entity _reflected = null;
				// The same spawn guard on the blocker's level as in the Arrow case. When it fails,
				// the score checks still run, their commands are skipped, and only the discard
				// test at the end can act.
				if (!projectileLevel.m_5776_()) {
					// The result is typed as Projectile, so the arrow-specific setters have to run
					// inside getArrow. Afterwards only Projectile methods are called on it.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage,
								int knockback, byte piercing) {
							// The same construction as the plain arrow: scores give damage,
							// knockback and pierce, and pickup is limited to CREATIVE_ONLY.
							AbstractArrow _entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
							// The blocker is the owner here too. Only the two ender pearl blocks
							// pass sourceentity instead.
							_entityToSpawn.m_5602_(shooter);
							_entityToSpawn.m_36781_(damage);
							_entityToSpawn.m_36735_(knockback);
							_entityToSpawn.m_36767_(piercing);
							_entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
							return _entityToSpawn;
						}
					}.getArrow(projectileLevel, entity,
							(float) (new Object() {
								// Damage example for this block: a score of 3, DAMAGE_BASE 0.5,
								// DAMAGE_PER_LEVEL 0.25 and REFLECTION 3 give 3 * (0.5 + 0.75) =
								// 3.75, passed as a float.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("damage", immediatesourceentity)
									* ((Double) MoEnchantments2Configuration.DAMAGE_BASE.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor.m_21205_()
													: ItemStack.f_41583_)
													.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION
															.get())
													* (Double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL.get())),
							new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("kb", immediatesourceentity),
							(byte) new Object() {
								// The byte cast wraps around. A piercing score of 130 reaches
								// m_36767_ as -126, while the later PierceLevel command writes
								// 130.
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("piercing", immediatesourceentity));
					// Example: a blocker at x 12.5, m_20188_() 70.62 and z -3.5 puts the spectral
					// copy at (12.5, 70.52, -3.5).
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Example with no SHOVE: an incoming speed of 1.5, SPEED_BASE 1.0,
					// SPEED_PER_LEVEL 0.5 and REFLECTION 1 give 1.5 * 1.5 = 2.25. That value is
					// cast to float before m_6686_ receives it.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 0.8);
					// The spectral copy is added to the same blocker level it was constructed in.
					projectileLevel.m_7967_(_entityToSpawn);
					// Set only on this path, so the three command checks that follow can act only
					// when the copy was built.
					_reflected = _entityToSpawn;
				}
				// Crossbow flag check for the spectral copy. Any score other than exactly 1 leaves
				// ShotFromCrossbow untouched.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("crossbow", immediatesourceentity) == 1) {
					// world is the method parameter, tested here apart from the blocker level used
					// for spawning. Both this test and a built copy are needed for the command to
					// be sent.
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " ShotFromCrossbow set value 1");
				}
				// Raw int pierce check. A score of -3 fails it, which leaves the byte value set in
				// getArrow as the copy's only pierce setting.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("piercing", immediatesourceentity) >= 1) {
					// Sends the PierceLevel command for the spectral copy. It uses the same source
					// stack arguments as every other command in this method.
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " PierceLevel set value "
										+ new Object() {
											// A repeat pierce lookup whose result is appended to
											// the command string instead of cast.
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent
														.m_9236_()
														.m_6188_();
												Objective _so = _sc
														.m_83477_(score);
												if (_so != null)
													return _sc
															.m_83471_(
																	_ent.m_6302_(),
																	_so)
															.m_83400_();
												return 0;
											}
										}.getScore("piercing", immediatesourceentity));
				}
				// Fire is applied when the incoming spectral arrow passes m_6060_() or when the
				// m_21205_ item has BLAZE_GUARD. An arrow failing m_6060_() that is blocked by a
				// BLAZE_GUARD item still gets the Fire value.
				if ((immediatesourceentity.m_6060_()
						|| (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_21205_()
								: ItemStack.f_41583_)
										.getEnchantmentLevel(
												(Enchantment) MoEnchantmentsModEnchantments.BLAZE_GUARD
														.get()) >= 1)) {
					// Writes the short Fire value onto the spectral copy only, addressing it by
					// the UUID string from m_20149_().
					if (world instanceof ServerLevel _level && _reflected != null)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(
										CommandSource.f_80164_,
										new Vec3(x, y, z),
										Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null)
										.m_81324_(),
								"data modify entity " + _reflected.m_20149_() + " Fire set value 32000s");
				}
				// Removing the original is the last step for this type. It comes after the copy
				// and all its commands.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// The ender pearl copy has no damage, knockback or pierce values and no score-driven
			// commands. Only its spawn, speed and the removal of the original apply.
			if (immediatesourceentity instanceof ThrownEnderpearl) {
				// Position and facing still come from the blocker, even though ownership of the
				// pearl copy goes to sourceentity.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				// This block has no _reflected variable, because no command needs to address the
				// pearl copy.
				if (!projectileLevel.m_5776_()) {
					// getProjectile only constructs the pearl and sets its owner. Position and
					// speed are applied by the caller afterwards.
					Projectile _entityToSpawn = new Object() {
						// The owner passed in here is sourceentity, not the blocker, so the pearl
						// keeps the original thrower as its owner. Every other type gets the
						// blocker as owner.
						public Projectile getProjectile(Level level, Entity shooter) {
							// The pearl is built with its own EntityType constant in the blocker's
							// level.
							Projectile _entityToSpawn = new ThrownEnderpearl(EntityType.f_20484_, level);
							_entityToSpawn.m_5602_(shooter);
							return _entityToSpawn;
						}
					}.getProjectile(projectileLevel, sourceentity);
					// Same placement as every other type: the blocker's x and z, 0.1 below its
					// m_20188_() value.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// The last argument is 1 here and for every non-arrow type, while both arrow
					// types pass 0.8. The speed formula is identical for all of them.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// Added to the blocker's level. Nothing keeps a reference to the pearl copy
					// after this.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// Discard check for the incoming pearl, made against its own level.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// The llama spit, egg and snowball cases differ only in the class and EntityType they
			// construct. Each one copies spawn position, aim and speed from the blocker and then
			// discards the original.
			if (immediatesourceentity instanceof LlamaSpit) {
				// Same setup as the other non-arrow cases: the blocker supplies position, facing
				// and level.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					// The caller passes entity as the shooter, so the blocker owns the spit copy,
					// unlike the pearl.
					Projectile _entityToSpawn = new Object() {
						public Projectile getProjectile(Level level, Entity shooter) {
							// Constructs the spit with its EntityType constant. Nothing of the
							// incoming spit but its speed is read.
							Projectile _entityToSpawn = new LlamaSpit(EntityType.f_20467_, level);
							_entityToSpawn.m_5602_(shooter);
							return _entityToSpawn;
						}
					}.getProjectile(projectileLevel, entity);
					// The spit copy starts at the blocker's x and z, lowered by 0.1 from
					// m_20188_().
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Example with SHOVE: incoming speed 1.0, SPEED_BASE 1.0, SPEED_PER_LEVEL 0.5
					// and REFLECTION 2 give f = 2.0 and a first term of 2.0. SHOVE_AMOUNT 2.5 and
					// SHOVE 2 add 2.0 * 0.5 * 2 = 2.0, so the speed is 4.0.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The spit copy joins the blocker's level. No later step in this block refers
					// to it.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// The original spit is removed only when its own level fails m_5776_(). This is
				// tested separately from the spawn guard.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// Egg copy. It follows the same construct, place, shoot and discard steps as the spit
			// case, with the blocker as owner.
			if (immediatesourceentity instanceof ThrownEgg) {
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getProjectile(Level level, Entity shooter) {
							// A new egg in the blocker's level. The incoming egg contributes only
							// its speed.
							Projectile _entityToSpawn = new ThrownEgg(EntityType.f_20483_, level);
							_entityToSpawn.m_5602_(shooter);
							return _entityToSpawn;
						}
					}.getProjectile(projectileLevel, entity);
					// The egg is placed at the blocker and not at the point where the incoming egg
					// was.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Example with REFLECTION 1 and no SHOVE: an incoming speed of 0.8, SPEED_BASE
					// 1.0 and SPEED_PER_LEVEL 0.25 give 0.8 * 1.25 = 1.0.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The egg copy is added before the original is removed, so for one step both
					// exist.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// The incoming egg is discarded here, or left in place when its level passes
				// m_5776_().
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// Snowball copy, owned by the blocker and built like the other non-arrow types.
			if (immediatesourceentity instanceof Snowball) {
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getProjectile(Level level, Entity shooter) {
							// Constructs the snowball with its own EntityType constant in the
							// blocker's level.
							Projectile _entityToSpawn = new Snowball(EntityType.f_20477_, level);
							_entityToSpawn.m_5602_(shooter);
							return _entityToSpawn;
						}
					}.getProjectile(projectileLevel, entity);
					// Placed at the blocker's x and z, 0.1 under m_20188_().
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Both terms of the speed are multiplied by the incoming speed v. A snowball
					// at rest gives a speed of 0 whatever the REFLECTION and SHOVE levels.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The snowball copy joins the blocker's level.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// Discard of the incoming snowball, guarded on its own level.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// The fireball-type cases set the power fields as well as calling m_6686_. Both come
			// from the blocker's look vector, so the copy heads where the blocker faces and not
			// back along the incoming path.
			if (immediatesourceentity instanceof SmallFireball) {
				// The blocker is the source of the position, the facing and the level for the
				// fireball copy.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					// getFireball receives the scaled look values computed from entity, the same
					// object as _shootFrom. The fields and the later m_6686_ call therefore agree
					// in direction.
					Projectile _entityToSpawn = new Object() {
						// ax, ay and az go straight into f_36813_, f_36814_ and f_36815_, and the
						// caller passes the look vector scaled by 0.1. A look of (0, 0, 1) gives
						// (0, 0, 0.1), and a look of (0.6, -0.8, 0) gives (0.06, -0.08, 0).
						public Projectile getFireball(Level level, Entity shooter, double ax, double ay,
								double az) {
							// Built as AbstractHurtingProjectile so that the three f_3681x fields
							// can be assigned directly.
							AbstractHurtingProjectile _entityToSpawn = new SmallFireball(EntityType.f_20527_, level);
							_entityToSpawn.m_5602_(shooter);
							// The fields take the caller's scaled values without normalising them.
							// A look of (0.0, 0.6, 0.8) gives (0.0, 0.06, 0.08).
							_entityToSpawn.f_36813_ = ax;
							_entityToSpawn.f_36814_ = ay;
							_entityToSpawn.f_36815_ = az;
							return _entityToSpawn;
						}
					}.getFireball(projectileLevel, entity, (entity.m_20154_().f_82479_ * 0.1),
							(entity.m_20154_().f_82480_ * 0.1),
							(entity.m_20154_().f_82481_ * 0.1));
					// The fireball copy starts at the blocker, 0.1 below m_20188_().
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// m_6686_ runs after the fields are set, so the copy carries both the assigned
					// field values and the speed from this formula.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The small fireball copy is added to the blocker's level.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// Discard of the incoming small fireball, guarded on its own level.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// This is the same as the SmallFireball case, with a LargeFireball built instead.
			if (immediatesourceentity instanceof LargeFireball) {
				// Large fireball copy, with the blocker's position, facing and level, as in the
				// small fireball case.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getFireball(Level level, Entity shooter, double ax, double ay,
								double az) {
							// Constructed with its own EntityType constant and treated as
							// AbstractHurtingProjectile for the field writes.
							AbstractHurtingProjectile _entityToSpawn = new LargeFireball(EntityType.f_20463_,
									level);
							_entityToSpawn.m_5602_(shooter);
							// The field values are the look vector times 0.1 per axis, as computed
							// by the caller from entity.
							_entityToSpawn.f_36813_ = ax;
							_entityToSpawn.f_36814_ = ay;
							_entityToSpawn.f_36815_ = az;
							return _entityToSpawn;
						}
					}.getFireball(projectileLevel, entity, (entity.m_20154_().f_82479_ * 0.1),
							(entity.m_20154_().f_82480_ * 0.1),
							(entity.m_20154_().f_82481_ * 0.1));
					// Same placement as the other types: the blocker's x and z, with y set 0.1
					// under m_20188_().
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// The same speed formula, driven by the m_21205_ item's REFLECTION and SHOVE
					// levels. The last argument is 1, as for every non-arrow type.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The large fireball copy joins the blocker's level.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// The incoming large fireball is discarded unless its own level passes m_5776_().
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
			// This is the same as the SmallFireball case, with a WitherSkull built instead.
			if (immediatesourceentity instanceof WitherSkull) {
				// Wither skull copy. It follows the same steps as the two fireball cases.
				Entity _shootFrom = entity;
				Level projectileLevel = _shootFrom.m_9236_();
				if (!projectileLevel.m_5776_()) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getFireball(Level level, Entity shooter, double ax, double ay,
								double az) {
							// Constructs the skull with its own EntityType constant in the
							// blocker's level.
							AbstractHurtingProjectile _entityToSpawn = new WitherSkull(EntityType.f_20498_,
									level);
							_entityToSpawn.m_5602_(shooter);
							// Assigns the scaled look values to the three fields, one axis per
							// field.
							_entityToSpawn.f_36813_ = ax;
							_entityToSpawn.f_36814_ = ay;
							_entityToSpawn.f_36815_ = az;
							return _entityToSpawn;
						}
					}.getFireball(projectileLevel, entity, (entity.m_20154_().f_82479_ * 0.1),
							(entity.m_20154_().f_82480_ * 0.1),
							(entity.m_20154_().f_82481_ * 0.1));
					// The skull copy starts 0.1 below the blocker's m_20188_() value.
					_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
							_shootFrom.m_20189_());
					// Speed from the m_21205_ item's levels. The direction is the blocker's
					// m_20154_(), not the skull's incoming path.
					_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
							_shootFrom.m_20154_().f_82480_,
							_shootFrom.m_20154_().f_82481_,
							(float) ((immediatesourceentity instanceof Projectile _tgtProj
									? _tgtProj.m_20184_().m_82553_()
									: 0)
									* ((Double) MoEnchantments2Configuration.SPEED_BASE
											.get()
											+ (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																			.get())
															* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																	.get())
									+ (immediatesourceentity instanceof Projectile _tgtProj
											? _tgtProj.m_20184_().m_82553_()
											: 0)
											* ((Double) MoEnchantments2Configuration.SPEED_BASE
													.get()
													+ (entity instanceof LivingEntity _entGetArmor
															? _entGetArmor
																	.m_21205_()
															: ItemStack.f_41583_)
																	.getEnchantmentLevel(
																			(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																					.get())
																	* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																			.get())
											* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
													.get() / 5)
											* (entity instanceof LivingEntity _entGetArmor
													? _entGetArmor
															.m_21205_()
													: ItemStack.f_41583_)
															.getEnchantmentLevel(
																	(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																			.get())),
							(float) 1);
					// The skull copy is added to the blocker's level.
					projectileLevel.m_7967_(_entityToSpawn);
				}
				// This is the last step of the m_21205_ branch. After it, no other part of execute
				// runs for this call.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		} else {
			// This is the fallback for the m_21206_ item, reached only when the m_21205_ item's
			// REFLECTION level is below 1. Every enchantment lookup in this branch reads m_21206_,
			// including the REFLECTION, SHOVE and BLAZE_GUARD levels used in the formulas. If
			// neither item has REFLECTION at level 1 or higher, nothing happens and the incoming
			// projectile is left alone.
			if ((entity instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_21206_()
					: ItemStack.f_41583_)
							.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION
									.get()) >= 1) {
				// This mirrors the m_21205_ Arrow case step for step. Changes to damage, speed or
				// commands need to be made in both branches to keep the two hands consistent.
				if (immediatesourceentity instanceof Arrow) {
					// The blocker is still the shooting entity in this branch. Only the item that
					// supplies the enchantment levels changes.
					Entity _shootFrom = entity;
					// As in the m_21205_ branch, the blocker's level is used to construct, guard
					// and add the copy.
					Level projectileLevel = _shootFrom.m_9236_();
					Entity _reflected = null;
					// Same spawn guard as before, on the blocker's level. It decides whether
					// _reflected is set at all.
					if (!projectileLevel.m_5776_()) {
						// This getArrow matches the m_21205_ version. The only difference is the
						// item read in the caller's damage and speed expressions.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage,
									int knockback, byte piercing) {
								// A fresh arrow in the blocker's level, with its own EntityType
								// constant.
								AbstractArrow _entityToSpawn = new Arrow(EntityType.f_20548_, level);
								// The blocker is the owner, matching the m_21205_ Arrow case.
								_entityToSpawn.m_5602_(shooter);
								// Damage is score("damage") * (DAMAGE_BASE + reflectionLevel *
								// DAMAGE_PER_LEVEL), cast to float. Example: a score of 4,
								// DAMAGE_BASE = 1.0, DAMAGE_PER_LEVEL = 0.5 and reflection 2 give
								// 4 * 2.0 = 8.0. A missing objective gives 0 whatever the
								// enchantment level.
								_entityToSpawn.m_36781_(damage);
								// The knockback score is passed as is. A score of 2 sets knockback
								// 2 on this copy, whatever the REFLECTION level.
								_entityToSpawn.m_36735_(knockback);
								// The pierce value arrives through a byte cast of the int score.
								// Scores above 127 or below -128 wrap around.
								_entityToSpawn.m_36767_(piercing);
								// CREATIVE_ONLY pickup, as in the m_21205_ branch.
								_entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
								return _entityToSpawn;
							}
						}.getArrow(projectileLevel, entity,
								(float) (new Object() {
									// Damage lookup on the incoming arrow. The multiplier after it
									// reads REFLECTION from m_21206_.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("damage", immediatesourceentity)
										* ((Double) MoEnchantments2Configuration.DAMAGE_BASE.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor.m_21206_()
														: ItemStack.f_41583_)
														.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																.get())
														* (Double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL
																.get())),
								new Object() {
									// Knockback lookup, identical to the m_21205_ branch.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("kb", immediatesourceentity),
								(byte) new Object() {
									// Pierce lookup, narrowed by the byte cast in front of it.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("piercing", immediatesourceentity));
						// Places the copy at the blocker's x and z, 0.1 below m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// This is the same speed formula as the m_21205_ branch, with both levels
						// read from the m_21206_ item.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 0.8);
						// The copy is added before _reflected is set, and both happen before the
						// commands below read the UUID.
						projectileLevel.m_7967_(_entityToSpawn);
						// A non-null _reflected is the condition each data command below checks
						// together with the ServerLevel test.
						_reflected = _entityToSpawn;
					}
					// The same exact-1 rule applies here: only a "crossbow" score of 1 sets
					// ShotFromCrossbow.
					if (new Object() {
						// Crossbow lookup on the incoming arrow. Only a score of exactly 1 gets
						// through.
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("crossbow", immediatesourceentity) == 1) {
						// Sends ShotFromCrossbow for this copy only when world is a ServerLevel
						// and a copy was built.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " ShotFromCrossbow set value 1");
					}
					// Raw int pierce check. A score of 300 passes here while the byte given to
					// getArrow was 44.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("piercing", immediatesourceentity) >= 1) {
						// The PierceLevel command writes the unnarrowed score, replacing the byte
						// value on the copy.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " PierceLevel set value "
											+ new Object() {
												// The pierce score read a third time in this block,
												// for the command text.
												public int getScore(String score, Entity _ent) {
													Scoreboard _sc = _ent
															.m_9236_()
															.m_6188_();
													Objective _so = _sc
															.m_83477_(score);
													if (_so != null)
														return _sc
																.m_83471_(
																		_ent.m_6302_(),
																		_so)
																.m_83400_();
													return 0;
												}
											}.getScore("piercing", immediatesourceentity));
					}
					// The fire condition here reads BLAZE_GUARD from the m_21206_ item, which is
					// the same item that passed the REFLECTION check.
					if ((immediatesourceentity.m_6060_()
							|| (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_21206_()
									: ItemStack.f_41583_)
											.getEnchantmentLevel(
													(Enchantment) MoEnchantmentsModEnchantments.BLAZE_GUARD
															.get()) >= 1)) {
						// Fire command for the copy, gated on a ServerLevel world and a non-null
						// _reflected.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " Fire set value 32000s");
					}
					// The discard is kept after the commands. The commands themselves only select
					// type=arrow, so the order mainly matters for keeping the spawn ahead of them.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the SpectralArrow case, with its commands
				// naming the copy.
				if (immediatesourceentity instanceof SpectralArrow) {
					// Spectral copy for the m_21206_ branch. The blocker again supplies position,
					// facing and level.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Null until the spectral copy is built; the commands below depend on it.
					Entity _reflected = null;
					// The spawn guard on the blocker's level. The rest of the block runs in either
					// case.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage,
									int knockback, byte piercing) {
								// A fresh spectral arrow, with the same construction and setters
								// as the m_21205_ version.
								AbstractArrow _entityToSpawn = new SpectralArrow(EntityType.f_20478_, level);
								// The blocker is the owner of the spectral copy.
								_entityToSpawn.m_5602_(shooter);
								_entityToSpawn.m_36781_(damage);
								_entityToSpawn.m_36735_(knockback);
								_entityToSpawn.m_36767_(piercing);
								_entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
								return _entityToSpawn;
							}
						}.getArrow(projectileLevel, entity,
								(float) (new Object() {
									// Damage lookup. The factor after it reads REFLECTION from the
									// m_21206_ item.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("damage", immediatesourceentity)
										* ((Double) MoEnchantments2Configuration.DAMAGE_BASE.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor.m_21206_()
														: ItemStack.f_41583_)
														.getEnchantmentLevel((Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																.get())
														* (Double) MoEnchantments2Configuration.DAMAGE_PER_LEVEL
																.get())),
								new Object() {
									// Knockback from the "kb" score, unscaled.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("kb", immediatesourceentity),
								(byte) new Object() {
									// The pierce score, cast to byte before getArrow sees it.
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("piercing", immediatesourceentity));
						// The spectral copy starts at the blocker, 0.1 under m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed from the m_21206_ item's REFLECTION and SHOVE levels. The last
						// argument is 0.8, as for both arrow types.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 0.8);
						// Added to the blocker's level before any command names it.
						projectileLevel.m_7967_(_entityToSpawn);
						// Recorded so the commands can address the spectral copy by UUID.
						_reflected = _entityToSpawn;
					}
					// Crossbow flag check on the incoming spectral arrow's score, exact value 1
					// only.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("crossbow", immediatesourceentity) == 1) {
						// ShotFromCrossbow command, sent only with a ServerLevel world and a built
						// copy.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " ShotFromCrossbow set value 1");
					}
					// Raw int pierce test, independent of the byte cast used in getArrow.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("piercing", immediatesourceentity) >= 1) {
						// Writes the raw pierce score to the spectral copy through a data command.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " PierceLevel set value "
											+ new Object() {
												// Repeat pierce lookup used only to build the
												// command text.
												public int getScore(String score, Entity _ent) {
													Scoreboard _sc = _ent
															.m_9236_()
															.m_6188_();
													Objective _so = _sc
															.m_83477_(score);
													if (_so != null)
														return _sc
																.m_83471_(
																		_ent.m_6302_(),
																		_so)
																.m_83400_();
													return 0;
												}
											}.getScore("piercing", immediatesourceentity));
					}
					// Fire rule using the m_21206_ item's BLAZE_GUARD or m_6060_() on the incoming
					// spectral arrow.
					if ((immediatesourceentity.m_6060_()
							|| (entity instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_21206_()
									: ItemStack.f_41583_)
											.getEnchantmentLevel(
													(Enchantment) MoEnchantmentsModEnchantments.BLAZE_GUARD
															.get()) >= 1)) {
						// Sets the short Fire value on the spectral copy by UUID.
						if (world instanceof ServerLevel _level && _reflected != null)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
											_level.m_7654_(), null)
											.m_81324_(),
									"data modify entity " + _reflected.m_20149_() + " Fire set value 32000s");
					}
					// Removes the incoming spectral arrow after the copy and its commands, if its
					// own level fails m_5776_().
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the ender pearl case. It keeps sourceentity as
				// owner and sets no score-driven values.
				if (immediatesourceentity instanceof ThrownEnderpearl) {
					// Pearl position and facing come from the blocker, while ownership goes to
					// sourceentity.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Spawn guard on the blocker's level. No command follows, so no reference to
					// the copy is kept.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getProjectile(Level level, Entity shooter) {
								// A new pearl with its own EntityType constant, built in the
								// blocker's level.
								Projectile _entityToSpawn = new ThrownEnderpearl(
										EntityType.f_20484_,
										level);
								// shooter here is sourceentity, as passed by the caller, not the
								// blocker.
								_entityToSpawn.m_5602_(shooter);
								return _entityToSpawn;
							}
						}.getProjectile(projectileLevel, sourceentity);
						// Placed at the blocker's x and z, 0.1 below m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed uses the m_21206_ item's REFLECTION and SHOVE levels. The last
						// argument is 1.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The pearl copy joins the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Discard check for the incoming pearl on its own level.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the llama spit case; only the type built and the
				// item read differ.
				if (immediatesourceentity instanceof LlamaSpit) {
					// Spit copy in the m_21206_ branch, with the blocker's position, facing and
					// level.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// The helper receives entity as the shooter, making the blocker the owner.
						Projectile _entityToSpawn = new Object() {
							public Projectile getProjectile(Level level, Entity shooter) {
								// Constructs the spit with its own EntityType constant.
								Projectile _entityToSpawn = new LlamaSpit(EntityType.f_20467_, level);
								_entityToSpawn.m_5602_(shooter);
								return _entityToSpawn;
							}
						}.getProjectile(projectileLevel, entity);
						// The spit copy starts 0.1 below the blocker's m_20188_() value.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// The same speed formula, reading both levels from m_21206_.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The spit copy is added to the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Removes the incoming spit unless its own level passes m_5776_().
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the egg case.
				if (immediatesourceentity instanceof ThrownEgg) {
					// Egg copy in the m_21206_ branch, owned by the blocker.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getProjectile(Level level, Entity shooter) {
								// A fresh egg in the blocker's level. Only the incoming speed is
								// taken from the original.
								Projectile _entityToSpawn = new ThrownEgg(EntityType.f_20483_, level);
								_entityToSpawn.m_5602_(shooter);
								return _entityToSpawn;
							}
						}.getProjectile(projectileLevel, entity);
						// Placement at the blocker, 0.1 under m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed from the m_21206_ item. The shove term drops to 0 when that item
						// has no SHOVE.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The egg copy joins the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Discard of the incoming egg, guarded on its own level.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the snowball case.
				if (immediatesourceentity instanceof Snowball) {
					// Snowball copy in the m_21206_ branch, owned by the blocker.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getProjectile(Level level, Entity shooter) {
								// A new snowball with its own EntityType constant.
								Projectile _entityToSpawn = new Snowball(EntityType.f_20477_, level);
								_entityToSpawn.m_5602_(shooter);
								return _entityToSpawn;
							}
						}.getProjectile(projectileLevel, entity);
						// The snowball copy starts 0.1 below the blocker's m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed from the m_21206_ item's levels, scaled by the incoming snowball's
						// speed.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The snowball copy is added to the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Removes the incoming snowball if its own level fails m_5776_().
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the SmallFireball case. The power fields again
				// come from the look vector scaled by 0.1 per axis.
				if (immediatesourceentity instanceof SmallFireball) {
					// Small fireball copy in the m_21206_ branch, with the blocker's position,
					// facing and level.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// getFireball gets the look vector of entity, the same object as
						// _shootFrom, scaled by 0.1.
						Projectile _entityToSpawn = new Object() {
							public Projectile getFireball(Level level, Entity shooter, double ax,
									double ay,
									double az) {
								// Constructs the fireball as AbstractHurtingProjectile so its
								// three fields can be written.
								AbstractHurtingProjectile _entityToSpawn = new SmallFireball(EntityType.f_20527_,
										level);
								_entityToSpawn.m_5602_(shooter);
								// The fields take the scaled look values unchanged, one axis per
								// field.
								_entityToSpawn.f_36813_ = ax;
								_entityToSpawn.f_36814_ = ay;
								_entityToSpawn.f_36815_ = az;
								return _entityToSpawn;
							}
						}.getFireball(projectileLevel, entity,
								(entity.m_20154_().f_82479_ * 0.1),
								(entity.m_20154_().f_82480_ * 0.1),
								(entity.m_20154_().f_82481_ * 0.1));
						// The copy starts at the blocker, 0.1 under m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// m_6686_ runs after the field writes, using the m_21206_ item's levels.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The small fireball copy joins the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Discard of the incoming small fireball on its own level.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the LargeFireball case.
				if (immediatesourceentity instanceof LargeFireball) {
					// Large fireball copy in the m_21206_ branch, built like the small fireball
					// copy.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getFireball(Level level, Entity shooter, double ax,
									double ay,
									double az) {
								// A new large fireball with its own EntityType constant.
								AbstractHurtingProjectile _entityToSpawn = new LargeFireball(EntityType.f_20463_,
										level);
								_entityToSpawn.m_5602_(shooter);
								// The fields take the look vector times 0.1 per axis from the
								// caller.
								_entityToSpawn.f_36813_ = ax;
								_entityToSpawn.f_36814_ = ay;
								_entityToSpawn.f_36815_ = az;
								return _entityToSpawn;
							}
						}.getFireball(projectileLevel, entity,
								(entity.m_20154_().f_82479_ * 0.1),
								(entity.m_20154_().f_82480_ * 0.1),
								(entity.m_20154_().f_82481_ * 0.1));
						// Placement at the blocker's x and z, lowered by 0.1 from m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed from the m_21206_ item's REFLECTION and SHOVE levels, with 1 as
						// the last argument.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The large fireball copy is added to the blocker's level.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// Removes the incoming large fireball when its own level fails m_5776_().
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
				// This is the m_21206_ version of the WitherSkull case.
				if (immediatesourceentity instanceof WitherSkull) {
					// Wither skull copy in the m_21206_ branch, the last of the type checks.
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getFireball(Level level, Entity shooter, double ax,
									double ay,
									double az) {
								// A new skull with its own EntityType constant, treated as
								// AbstractHurtingProjectile.
								AbstractHurtingProjectile _entityToSpawn = new WitherSkull(EntityType.f_20498_,
										level);
								_entityToSpawn.m_5602_(shooter);
								// The scaled look values go into the three fields, one per axis.
								_entityToSpawn.f_36813_ = ax;
								_entityToSpawn.f_36814_ = ay;
								_entityToSpawn.f_36815_ = az;
								return _entityToSpawn;
							}
						}.getFireball(projectileLevel, entity,
								(entity.m_20154_().f_82479_ * 0.1),
								(entity.m_20154_().f_82480_ * 0.1),
								(entity.m_20154_().f_82481_ * 0.1));
						// The skull copy starts 0.1 under the blocker's m_20188_().
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), (_shootFrom.m_20188_() - 0.1),
								_shootFrom.m_20189_());
						// Speed from the m_21206_ item's levels, multiplied through by the
						// incoming skull's speed.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
								_shootFrom.m_20154_().f_82480_,
								_shootFrom.m_20154_().f_82481_,
								(float) ((immediatesourceentity instanceof Projectile _tgtProj
										? _tgtProj.m_20184_().m_82553_()
										: 0)
										* ((Double) MoEnchantments2Configuration.SPEED_BASE
												.get()
												+ (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																				.get())
																* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																		.get())
										+ (immediatesourceentity instanceof Projectile _tgtProj
												? _tgtProj.m_20184_().m_82553_()
												: 0)
												* ((Double) MoEnchantments2Configuration.SPEED_BASE
														.get()
														+ (entity instanceof LivingEntity _entGetArmor
																? _entGetArmor
																		.m_21206_()
																: ItemStack.f_41583_)
																		.getEnchantmentLevel(
																				(Enchantment) MoEnchantmentsModEnchantments.REFLECTION
																						.get())
																		* (Double) MoEnchantments2Configuration.SPEED_PER_LEVEL
																				.get())
												* ((Double) MoEnchant3Configuration.SHOVE_AMOUNT
														.get() / 5)
												* (entity instanceof LivingEntity _entGetArmor
														? _entGetArmor
																.m_21206_()
														: ItemStack.f_41583_)
																.getEnchantmentLevel(
																		(Enchantment) MoEnchantmentsModEnchantments.SHOVE
																				.get())),
								(float) 1);
						// The skull copy joins the blocker's level just before the discard check
						// that ends execute.
						projectileLevel.m_7967_(_entityToSpawn);
					}
					// As in every case, the original is discarded only if m_5776_() is false for
					// its own level. A projectile handled when m_5776_() is true is neither copied
					// nor removed.
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
			}
		}
	}

}
