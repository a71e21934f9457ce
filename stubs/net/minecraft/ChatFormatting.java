// Stand-in.
package net.minecraft;
/**
 * The game has many more formats.
 */
public enum ChatFormatting { GRAY, DARK_AQUA, AQUA }
