// Stand-in. Not translated: shows its key and arguments.
package net.minecraft.network.chat;
public record Component(String key, Object... args) {
	public static Component m_237115_(String key) { return new Component(key); }
	public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
	/**
	 * Ignores the format, which the game applies.
	 */
	public Component m_130940_(net.minecraft.ChatFormatting f) { return this; }
	@Override public String toString() { return key + (args.length == 0 ? "" : java.util.Arrays.toString(args)); }
}
