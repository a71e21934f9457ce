// Stand-in. Air where no state is set.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level implements BlockGetter {
	public record Tick(BlockPos pos, Block block, long at) {}
	public final boolean f_46443_;
	public final RandomSource f_46441_ = new RandomSource();
	/** For the example. */
	public final Set<BlockPos> changed = new HashSet<>();
	public final List<Tick> ticks = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	protected long time;
	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public BlockState m_8055_(BlockPos p) { return states.getOrDefault(p, Blocks.f_50016_.m_49966_()); }
	/** True when the state changed; flag 1 tells the six neighbours. */
	public boolean m_7731_(BlockPos p, BlockState s, int flags) {
		if (m_8055_(p).equals(s)) return false;
		states.put(p, s);
		changed.add(p);
		// Unlike the game, no place or remove hook runs for either state.
		if ((flags & 1) != 0) p.sides().forEach(n -> m_8055_(n).m_60734_().m_6861_(m_8055_(n), this, n, s.m_60734_(), p, false));
		return true;
	}
	/**
	 * Only adjacent redstone blocks power here, unlike the game's signal check.
	 */
	public boolean m_276867_(BlockPos p) { return p.sides().anyMatch(n -> m_8055_(n).m_60713_(Blocks.f_50330_)); }
	public void m_186460_(BlockPos p, Block b, int delay) { ticks.add(new Tick(p, b, time + delay)); }
	public void m_5594_(Player pl, BlockPos p, String sound, net.minecraft.sounds.SoundSource s, float volume, float pitch) {}
	public void m_142346_(Player pl, net.minecraft.world.level.gameevent.GameEvent e, BlockPos p) {}
	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
}
