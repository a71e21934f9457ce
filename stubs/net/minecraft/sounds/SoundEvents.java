// Stand-in. Sounds do nothing.
package net.minecraft.sounds;
public final class SoundEvents { public static final String f_11778_ = "bucket.empty", f_11769_ = "bottle.empty", f_11917_ = "splash"; }
