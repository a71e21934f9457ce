// Stand-in.
package net.minecraft.core;
import java.util.stream.Stream;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_ + x, m_123342_ + y, m_123343_ + z); }
	public Stream<BlockPos> sides() { return Stream.of(m_7918_(1, 0, 0), m_7918_(-1, 0, 0), m_7918_(0, 1, 0), m_7918_(0, -1, 0), m_7918_(0, 0, 1), m_7918_(0, 0, -1)); }
}
