// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.scores;

public class Score implements ScoreAccess {
	private int value;

	public int m_83400_() {
		return value;
	}

	public void m_83402_(int value) {
		this.value = value;
	}

	@Override
	public int get() {
		return m_83400_();
	}

	@Override
	public void set(int value) {
		m_83402_(value);
	}
}
