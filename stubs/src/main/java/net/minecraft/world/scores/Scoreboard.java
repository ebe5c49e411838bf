// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/** Objectives by name and each holder's scores, in maps. */
public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();

	/** getObjective: null when there is none by that name. */
	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	public Objective getObjective(String name) {
		return m_83477_(name);
	}

	/** addObjective: fails when the name is taken. */
	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists");
		Objective objective = new Objective(name);
		objectives.put(name, objective);
		return objective;
	}

	/** The 1.21 form; the number format (null in the mod's calls) is not kept. */
	public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, Object numberFormat) {
		return m_83436_(name, criteria, displayName, renderType);
	}

	/** getOrCreatePlayerScore: a new score starts at 0. */
	public Score m_83471_(String holder, Objective objective) {
		return scores.computeIfAbsent(holder, h -> new HashMap<>()).computeIfAbsent(objective, o -> new Score());
	}

	/** Whether the holder has a score in the objective (what a selector's scores= asks). */
	public boolean hasScore(String holder, Objective objective) {
		return scores.getOrDefault(holder, Map.of()).containsKey(objective);
	}

	public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
		return m_83471_(holder.getScoreboardName(), objective);
	}
}
