// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Blocks by position (air where none was set), the entities in the level, scheduled block ticks,
 * and a record of what the game would show (particles, sounds, level events, messages).
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_nether"));
	private final ResourceKey<Level> dimension;
	/** isClientSide, the field some files read. */
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** Scheduled block ticks: position to (block, game time due), in scheduling order. */
	protected final Map<BlockPos, Object[]> scheduledTicks = new LinkedHashMap<>();
	protected long gameTime;
	/** The time of day, counting up each tick (0 is sunrise, 24000 a whole day); a run may set it. */
	public long dayTime;
	/** What the game would show, one line each, e.g. "particle minecraft:snowflake 11 ..." */
	public final List<String> shown = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** setBlock: stores the state and lets the new state know it was placed. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!f_46443_)
			state.onPlace(this, pos, old);
		return true;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		Object[] existing = scheduledTicks.get(pos);
		if (existing != null && existing[0] == block)
			return;
		scheduledTicks.put(pos, new Object[]{block, gameTime + delay});
	}

	/** levelEvent: recorded (2001 is a block's break effect, data = the state's id). */
	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		shown.add("levelEvent " + type + " " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + " " + data);
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	/** isDay: the sun is up in the first half of each day. */
	public boolean m_46461_() {
		return dayTime % 24000 < 12000;
	}

	/** canSeeSky: no block stands anywhere above the position. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		for (BlockPos other : blocks.keySet())
			if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_() && other.m_123342_() > pos.m_123342_())
				return false;
		return true;
	}

	/** playSound: recorded as "sound <id>". */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		shown.add("sound " + sound.m_11660_());
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	/** playLocalSound: recorded as "sound <id>". */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		shown.add("sound " + sound.m_11660_());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	/** getEntitiesOfClass: the entities of the class whose box meets the area and that pass the test. */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> test) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && test.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	/** getScoreboard: the server's. */
	public Scoreboard m_6188_() {
		return m_7654_().scoreboard;
	}

	public Scoreboard getScoreboard() {
		return m_6188_();
	}

	/** getRecipeManager: the server's. */
	public RecipeManager m_7465_() {
		return m_7654_().recipeManager;
	}

	/** addFreshEntity: posts EntityJoinLevelEvent first; a cancelled join leaves the entity out. */
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	/** Called when an entity is discarded. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	@Override
	public List<Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player)
				players.add(player);
		return players;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
