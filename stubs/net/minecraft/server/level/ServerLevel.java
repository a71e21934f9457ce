// Stand-in.
package net.minecraft.server.level;
public class ServerLevel extends net.minecraft.world.level.Level {
	public ServerLevel() { super(false); }
	/**
	 * Empty here; the game's sends particles to nearby players.
	 */
	public void m_8767_(String particle, double x, double y, double z, int n, double dx, double dy, double dz, double speed) {}
	/** Runs the block ticks now due whose block still stands. */
	public void m_8793_(java.util.function.BooleanSupplier hasTime) {
		time++;
		for (Tick t : java.util.List.copyOf(ticks)) {
			if (t.at() <= time && ticks.remove(t) && m_8055_(t.pos()).m_60713_(t.block())) t.block().m_213897_(m_8055_(t.pos()), this, t.pos(), f_46441_);
		}
	}
}
