// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public static final Vec3 ZERO = f_82478_;
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = this.x = x;
		this.f_82480_ = this.y = y;
		this.f_82481_ = this.z = z;
	}

	public double m_7096_() {
		return x;
	}

	public double m_7098_() {
		return y;
	}

	public double m_7094_() {
		return z;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public double m_82553_() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public double length() {
		return m_82553_();
	}

	public Vec3 m_82549_(Vec3 other) {
		return new Vec3(x + other.x, y + other.y, z + other.z);
	}

	public Vec3 m_82546_(Vec3 other) {
		return new Vec3(x - other.x, y - other.y, z - other.z);
	}

	public Vec3 m_82490_(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public double m_82554_(Vec3 other) {
		return m_82546_(other).m_82553_();
	}

	@Override
	public boolean equals(Object other) {
		// Compares with ==, so NaN never equals itself and 0.0 equals -0.0, unlike Minecraft,
		// which uses Double.compare on each coordinate.
		return other instanceof Vec3 v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 31 * 31 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
