// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.core;

/**
 * Unlike the game's BlockPos, this class does not extend Vec3i, so it has no mutable subclass and
 * equals only another BlockPos.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** containing: the block the point lies in. */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPos m_7494_() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos m_7495_() {
		return new BlockPos(x, y - 1, z);
	}

	public BlockPos above() {
		return m_7494_();
	}

	public BlockPos below() {
		return m_7495_();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
