// Stand-in.
package net.minecraft.tags;
public final class FluidTags { public static final TagKey<net.minecraft.world.level.block.state.BlockState.FluidState> f_13131_ = new TagKey<>(new net.minecraft.resources.ResourceLocation("minecraft", "water")); }
