// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource m_216327_() {
		return new RandomSource(new Random());
	}

	public static RandomSource create() {
		return m_216327_();
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}
}
