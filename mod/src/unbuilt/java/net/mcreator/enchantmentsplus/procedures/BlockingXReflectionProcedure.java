/*
 * Re-fires a blocked projectile from the blocking entity, using four dependencies read from a map.
 * It first checks ReflectionEnchantment on the entity's func_184614_ca stack and, only if that
 * result is below 1, on its func_184592_cb stack. For each listed projectile class that
 * immediatesourceentity matches, it spawns a new projectile of the same class. The copy starts 0.1
 * below the blocker's func_226280_cw_ value, is aimed with the blocker's func_70040_Z components
 * and takes sourceentity as its shooter. The two arrow kinds also get a damage value scaled from
 * amount.
 */
package net.mcreator.enchantmentsplus.procedures;

import java.util.Map;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.enchantment.BlazeGuardEnchantment;
import net.mcreator.enchantmentsplus.enchantment.ReflectionEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.EggEntity;
import net.minecraft.entity.projectile.LlamaSpitEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.SpectralArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Holds only the static entry point and keeps no state between calls, so every input is read again
 * from the map on each call.
 */
public class BlockingXReflectionProcedure {
	/**
	 * Expects "entity", "immediatesourceentity" and "sourceentity" as Entity values and "amount"
	 * as an Integer or Double. A value of another type makes the casts below throw
	 * ClassCastException. A missing or null key makes the method return with no effect on the
	 * world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns on a null value but logs a warning only when the key is absent, so a
		// key that is present with a null value returns silently. All four guards run before any
		// cast, so a partial map never spawns anything.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EnchantmentsPlusMod.LOGGER.warn("Failed to load dependency entity for procedure BlockingXReflection!");
			return;
		}
		// immediatesourceentity is the object matched by class below. Its func_213322_ci feeds the
		// shot of every copy, and in most blocks it is removed afterwards.
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				EnchantmentsPlusMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure BlockingXReflection!");
			return;
		}
		// sourceentity is never used for position, aim or enchantment lookups. It is only passed
		// into the factories, which hand it to func_212361_a on each new projectile.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EnchantmentsPlusMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BlockingXReflection!");
			return;
		}
		// amount only reaches the damage of the two arrow kinds, but a missing amount still aborts
		// the thrown kinds and the fireball too, because this check comes first.
		if (dependencies.get("amount") == null) {
			if (!dependencies.containsKey("amount"))
				EnchantmentsPlusMod.LOGGER.warn("Failed to load dependency amount for procedure BlockingXReflection!");
			return;
		}
		// These three casts are unchecked. A map value that is not an Entity throws here instead
		// of being skipped.
		Entity entity = (Entity) dependencies.get("entity");
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer is unboxed and widened, and anything else is cast to Double, so a Float or
		// Long amount throws. Example: Integer 7 becomes 7.0, and Double 7.5 stays 7.5.
		double amount = dependencies.get("amount") instanceof Integer ? (int) dependencies.get("amount") : (double) dependencies.get("amount");
		// A blocked projectile is re-fired from the blocker along its look direction, main hand first, then off hand
		if (EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
				entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) >= 1) {
			// Each projectile kind has its own if rather than an else-if, so the later instanceof
			// tests still run after a block finishes. Each block only acts when the object is also
			// of its class.
			if (immediatesourceentity instanceof ArrowEntity) {
				// The plain copy needs two things: func_70027_ad of the incoming arrow must be
				// false, and func_77506_a for BlazeGuardEnchantment on the func_184614_ca stack
				// must be below 1. If either fails, the else arm runs instead. Example:
				// func_70027_ad false with a BlazeGuardEnchantment result of 2 takes the else arm.
				if (!immediatesourceentity.func_70027_ad() && EnchantmentHelper.func_77506_a(BlazeGuardEnchantment.enchantment,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) < 1) {
					{
						// _shootFrom is only an alias for the blocker. Its world, coordinates and
						// func_70040_Z vector decide where the copy is created and how it is
						// aimed.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						// Nothing is built or added when func_201670_d is true for the blocker's
						// world. The removal after this kind is guarded the same way, using the
						// incoming arrow's world.
						if (!projectileLevel.func_201670_d()) {
							// The anonymous Object subclass is an inline factory: getArrow is
							// called once on the new instance, and only its return value is kept.
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
									// The shooter passed in is sourceentity, not the blocker, so
									// the copy is owned by whoever fired the original shot.
									entityToSpawn.func_212361_a(shooter);
									// damage is computed at the call below as amount * (0.3 + 0.1
									// * R), where R is the ReflectionEnchantment result on the
									// same stack, and then narrowed to float. Example: amount 10
									// with R 1 gives 10 * 0.4 = 4.0, and with R 3 gives 10 * 0.6 =
									// 6.0.
									entityToSpawn.func_70239_b(damage);
									// knockback is 0 at every getArrow call in this method, so
									// this only sets it explicitly.
									entityToSpawn.func_70240_a(knockback);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, sourceentity, (float) ((double) (((double) (amount)) * ((0.3
									+ ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.1)))),
									0);
							// The copy starts at the blocker's x and z, 0.1 below func_226280_cw_,
							// so it leaves from the blocker rather than from where the incoming
							// arrow was.
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							// The fourth argument is S * (0.4 + 0.08 * R), where S is func_72438_d
							// of the incoming func_213322_ci against Vector3d.field_186680_a;
							// arrows pass 0.8f last. Example: S 3.0 with R 1 gives 3.0 * 0.48 =
							// 1.44, and with R 2 gives 3.0 * 0.56 = 1.68. getArrow returns an
							// ArrowEntity as a ProjectileEntity, so the instanceof test passes
							// here and the 0 arm is never taken.
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
											? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
											: 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
									0.8f);
							// The copy is added through the blocker's world, the same World it was
							// constructed with inside getArrow.
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				} else {
					{
						// This arm runs when the incoming arrow's func_70027_ad is true or
						// BlazeGuardEnchantment reaches 1 on the func_184614_ca stack. Every step
						// matches the arm above except the added func_70015_d call.
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									// This is the only difference from the plain copy, and it
									// happens inside the factory, before position, shot and spawn
									// are applied.
									entityToSpawn.func_70015_d(100);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, sourceentity, (float) ((double) (((double) (amount)) * 
									((0.3 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.1)))), 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
											? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
											: 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
									0.8f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				}
				// Removal uses the incoming arrow's own field_70170_p and runs after either arm
				// has spawned its copy. Where func_201670_d is true, neither the spawn nor the
				// removal happens.
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
			// Mirrors the ArrowEntity handling, but builds SpectralArrowEntity with
			// EntityType.field_200747_am in both arms, using the same damage and shot formulas.
			if (immediatesourceentity instanceof SpectralArrowEntity) {
				// The same two-way choice as for ArrowEntity applies: func_70015_d(100) is added
				// when the incoming spectral arrow's func_70027_ad is true or
				// BlazeGuardEnchantment is at least 1 on the func_184614_ca stack.
				if (!immediatesourceentity.func_70027_ad() && EnchantmentHelper.func_77506_a(BlazeGuardEnchantment.enchantment,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) < 1) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new SpectralArrowEntity(EntityType.field_200747_am, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, sourceentity, (float) ((double) ( ((double) (amount)) * 
									((0.3 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.1)))), 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							// Here the ternary's parentheses close before the multiply instead of
							// after it, but precedence gives the same product, S * (0.4 + 0.08 *
							// R), cast to float.
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) ((immediatesourceentity instanceof ProjectileEntity)
											? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
											: 0)
									* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
									0.8f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				} else {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new SpectralArrowEntity(EntityType.field_200747_am, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									// As in the ArrowEntity else arm, func_70015_d(100) is the
									// only extra step, applied before the copy is positioned.
									entityToSpawn.func_70015_d(100);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, sourceentity, (float) ((double) (((double) (amount)) * 
									((0.3 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.1)))), 0);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) ((immediatesourceentity instanceof ProjectileEntity)
											? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
											: 0)
									* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
											entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
									0.8f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
				}
			}
			// From here on, the factories take only a world and a shooter. These kinds get no
			// damage or knockback values, and amount plays no part in them.
			if (immediatesourceentity instanceof EnderPearlEntity) {
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getProjectile(World world, Entity shooter) {
								// A new EnderPearlEntity is built instead of reusing the incoming
								// one, so the original has to be removed separately after the
								// spawn.
								ProjectileEntity entityToSpawn = new EnderPearlEntity(EntityType.field_200752_ar, world);
								entityToSpawn.func_212361_a(shooter);
								return entityToSpawn;
							}
						}.getProjectile(projectileLevel, sourceentity);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						// Thrown kinds and the fireball pass 1f as the last argument instead of
						// the arrows' 0.8f, and use the same S * (0.4 + 0.08 * R) fourth argument.
						// Example: S 1.5 with R 1 gives 1.5 * 0.48 = 0.72.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
										? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
										: 0))
										* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
								1f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// This guard tests the incoming pearl's own world, not _shootFrom's, so it is
				// evaluated separately from the spawn guard above.
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
			// LlamaSpitEntity uses the same world-and-shooter factory as the pearl, with
			// EntityType.field_200770_J.
			if (immediatesourceentity instanceof LlamaSpitEntity) {
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getProjectile(World world, Entity shooter) {
								ProjectileEntity entityToSpawn = new LlamaSpitEntity(EntityType.field_200770_J, world);
								entityToSpawn.func_212361_a(shooter);
								return entityToSpawn;
							}
						}.getProjectile(projectileLevel, sourceentity);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						// Each axis argument calls func_70040_Z again rather than reusing one
						// result; the three components together make the aim vector.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
										? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
										: 0))
										* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
								1f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
			// EggEntity is handled like LlamaSpitEntity except for its class and
			// EntityType.field_200751_aq, and the incoming egg is removed afterwards in the same
			// way.
			if (immediatesourceentity instanceof EggEntity) {
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getProjectile(World world, Entity shooter) {
								ProjectileEntity entityToSpawn = new EggEntity(EntityType.field_200751_aq, world);
								entityToSpawn.func_212361_a(shooter);
								return entityToSpawn;
							}
						}.getProjectile(projectileLevel, sourceentity);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
										? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
										: 0))
										* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
								1f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
			// SnowballEntity follows the same steps, built with EntityType.field_200746_al.
			if (immediatesourceentity instanceof SnowballEntity) {
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getProjectile(World world, Entity shooter) {
								ProjectileEntity entityToSpawn = new SnowballEntity(EntityType.field_200746_al, world);
								entityToSpawn.func_212361_a(shooter);
								return entityToSpawn;
							}
						}.getProjectile(projectileLevel, sourceentity);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
										? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
										: 0))
										* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
								1f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
			// SmallFireballEntity is built as a DamagingProjectileEntity and returned as a
			// ProjectileEntity. It gets only a shooter, a position and a shot, with no damage from
			// amount.
			if (immediatesourceentity instanceof SmallFireballEntity) {
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getFireball(World world, Entity shooter) {
								DamagingProjectileEntity entityToSpawn = new SmallFireballEntity(EntityType.field_200744_aj, world);
								entityToSpawn.func_212361_a(shooter);
								return entityToSpawn;
							}
						}.getFireball(projectileLevel, sourceentity);
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
						// The fireball is aimed by the same func_70186_c call as the thrown kinds,
						// so its fourth argument is also S * (0.4 + 0.08 * R), with 1f last.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
								(float) ((double) (((immediatesourceentity instanceof ProjectileEntity)
										? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a))
										: 0))
										* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) * 0.08)),
								1f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// This is the last kind checked for the func_184614_ca stack. When R on that stack
				// is at least 1, the off-hand branch is never reached, even for a projectile class
				// not listed here, which then passes through untouched.
				if (!immediatesourceentity.field_70170_p.func_201670_d())
					immediatesourceentity.func_70106_y();
			}
		} else {
			// Reached only when R on the func_184614_ca stack is below 1. Every lookup inside this
			// branch, BlazeGuardEnchantment included, reads the func_184592_cb stack instead, so R
			// below means that stack's result.
			if (EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
					entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) >= 1) {
				// The off-hand blocks repeat the main-hand ones kind for kind. Any change to a
				// formula, constant or projectile list has to be made in both branches to keep the
				// two hands matching.
				if (immediatesourceentity instanceof ArrowEntity) {
					// BlazeGuardEnchantment is read from the func_184592_cb stack here, so a
					// BlazeGuardEnchantment on the func_184614_ca stack has no effect in this
					// branch.
					if (!immediatesourceentity.func_70027_ad() && EnchantmentHelper.func_77506_a(BlazeGuardEnchantment.enchantment,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) < 1) {
						{
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, sourceentity,
										(float) ((double) (((double) (amount) * ((0.3 + ((double) EnchantmentHelper.func_77506_a(
												ReflectionEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
										* 0.1))))), 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
								// The fourth argument is still S * (0.4 + 0.08 * R), now with R
								// from the func_184592_cb stack. Example: S 2.0 with R 2 gives 2.0
								// * 0.56 = 1.12.
								_entityToSpawn
										.func_70186_c(
												_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) ((double) (((immediatesourceentity
														.getEntity() instanceof ProjectileEntity) ? immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)
																: 0))
														* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
																entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
																* 0.08)),
												0.8f);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
					} else {
						{
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new ArrowEntity(EntityType.field_200790_d, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										// As in the main-hand branch, func_70015_d(100) is the
										// only difference between the two off-hand ArrowEntity
										// arms.
										entityToSpawn.func_70015_d(100);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, sourceentity,
										(float) ((double) (((double) (amount) * ((0.3 + ((double) EnchantmentHelper.func_77506_a(
												ReflectionEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
										* 0.1))))), 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
								_entityToSpawn
										.func_70186_c(
												_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) ((double) (((immediatesourceentity
														.getEntity() instanceof ProjectileEntity) ? immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)
																: 0))
														* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
																entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
																* 0.08)),
												0.8f);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
					}
					// Removal follows either off-hand ArrowEntity arm, under the same
					// func_201670_d guard on the incoming arrow's world as in the main-hand
					// branch.
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
				// The off-hand SpectralArrowEntity handling mirrors the main-hand version, with
				// the damage, shot and BlazeGuardEnchantment lookups moved to the func_184592_cb
				// stack.
				if (immediatesourceentity instanceof SpectralArrowEntity) {
					if (!immediatesourceentity.func_70027_ad() && EnchantmentHelper.func_77506_a(BlazeGuardEnchantment.enchantment,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a) < 1) {
						{
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new SpectralArrowEntity(EntityType.field_200747_am, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, sourceentity,
										(float) ((double) (((double) (amount) * ((0.3 + ((double) EnchantmentHelper.func_77506_a(
												ReflectionEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
										* 0.1))))), 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
								_entityToSpawn
										.func_70186_c(
												_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) ((double) (((immediatesourceentity
														.getEntity() instanceof ProjectileEntity) ? immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)
																: 0))
														* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
																entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
																* 0.08)),
												0.8f);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
					} else {
						{
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new SpectralArrowEntity(EntityType.field_200747_am, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_70015_d(100);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, sourceentity,
										(float) ((double) (((double) (amount) * ((0.3 + ((double) EnchantmentHelper.func_77506_a(
												ReflectionEnchantment.enchantment, entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
										* 0.1))))), 0);
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
								_entityToSpawn
										.func_70186_c(
												_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) ((double) (((immediatesourceentity
														.getEntity() instanceof ProjectileEntity) ? immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)
																: 0))
														* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
																entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a))
																* 0.08)),
												0.8f);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
					}
				}
				// For the off-hand thrown kinds, R from func_184592_cb scales only the fourth
				// shoot argument, because these factories take no damage value.
				if (immediatesourceentity instanceof EnderPearlEntity) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getProjectile(World world, Entity shooter) {
									ProjectileEntity entityToSpawn = new EnderPearlEntity(EntityType.field_200752_ar, world);
									entityToSpawn.func_212361_a(shooter);
									return entityToSpawn;
								}
							}.getProjectile(projectileLevel, sourceentity);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							// Example: R 3 from the func_184592_cb stack with S 1.0 gives 1.0 *
							// (0.4 + 0.24) = 0.64 as the fourth argument, with 1f last.
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity) ? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)) : 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)) * 0.08)),
									1f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
				// In the off-hand branch, LlamaSpitEntity uses the same factory, start point and
				// 1f last argument as in the main-hand branch.
				if (immediatesourceentity instanceof LlamaSpitEntity) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getProjectile(World world, Entity shooter) {
									ProjectileEntity entityToSpawn = new LlamaSpitEntity(EntityType.field_200770_J, world);
									entityToSpawn.func_212361_a(shooter);
									return entityToSpawn;
								}
							}.getProjectile(projectileLevel, sourceentity);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity) ? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)) : 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)) * 0.08)),
									1f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
				// The off-hand EggEntity copy is built with EntityType.field_200751_aq, and the
				// incoming egg is removed afterwards like the other thrown kinds.
				if (immediatesourceentity instanceof EggEntity) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getProjectile(World world, Entity shooter) {
									ProjectileEntity entityToSpawn = new EggEntity(EntityType.field_200751_aq, world);
									entityToSpawn.func_212361_a(shooter);
									return entityToSpawn;
								}
							}.getProjectile(projectileLevel, sourceentity);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity) ? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)) : 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)) * 0.08)),
									1f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
				// The off-hand SnowballEntity copy gets sourceentity as its shooter, just like the
				// main-hand version.
				if (immediatesourceentity instanceof SnowballEntity) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getProjectile(World world, Entity shooter) {
									ProjectileEntity entityToSpawn = new SnowballEntity(EntityType.field_200746_al, world);
									entityToSpawn.func_212361_a(shooter);
									return entityToSpawn;
								}
							}.getProjectile(projectileLevel, sourceentity);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity) ? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)) : 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)) * 0.08)),
									1f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
				// This is the last check in the method: a projectile of any class not listed in
				// this branch is left as it is, with nothing spawned or removed.
				if (immediatesourceentity instanceof SmallFireballEntity) {
					{
						Entity _shootFrom = entity;
						World projectileLevel = _shootFrom.field_70170_p;
						if (!projectileLevel.func_201670_d()) {
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getFireball(World world, Entity shooter) {
									DamagingProjectileEntity entityToSpawn = new SmallFireballEntity(EntityType.field_200744_aj, world);
									entityToSpawn.func_212361_a(shooter);
									return entityToSpawn;
								}
							}.getFireball(projectileLevel, sourceentity);
							_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), (_shootFrom.func_226280_cw_() - 0.1), _shootFrom.func_226281_cx_());
							_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
									(float) ((double) (((immediatesourceentity instanceof ProjectileEntity) ? (immediatesourceentity.func_213322_ci().func_72438_d(Vector3d.field_186680_a)) : 0))
											* (0.4 + ((double) EnchantmentHelper.func_77506_a(ReflectionEnchantment.enchantment,
													entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)) * 0.08)),
									1f);
							projectileLevel.func_217376_c(_entityToSpawn);
						}
					}
					// The method returns nothing, so a caller cannot tell whether a copy was
					// spawned or the incoming projectile was removed.
					if (!immediatesourceentity.field_70170_p.func_201670_d())
						immediatesourceentity.func_70106_y();
				}
			}
		}
	}
}
