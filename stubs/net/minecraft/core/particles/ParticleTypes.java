// Stand-in.
package net.minecraft.core.particles;
/**
 * The game's particle types are objects, not strings.
 */
public final class ParticleTypes { public static final String f_123769_ = "splash"; }
