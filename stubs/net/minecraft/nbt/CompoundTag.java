// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	public final Map<String, Object> tags = new HashMap<>();
	/**
	 * Unlike the game, only type 8 can match.
	 */
	public boolean m_128425_(String k, int type) { return type == 8 && tags.get(k) instanceof String; } // 8: a string
	public String m_128461_(String k) { return tags.get(k) instanceof String s ? s : ""; }
	public void m_128359_(String k, String v) { tags.put(k, v); }
}
