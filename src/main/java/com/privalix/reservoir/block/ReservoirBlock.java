/*
 * Implements a block that stores a water level from 0 to 8 and releases it into a half-sphere of
 * positions below and around it when POWERED turns true. The use handler m_6227_ adds 2 levels or
 * 1 level for accepted held items and consumes them. The neighbour handler m_6861_ keeps POWERED
 * in sync and schedules this block only on a rising edge with stored water. The tick handler
 * m_213897_ rechecks power, calls flood with the stored level as radius, then resets the level to
 * 0. flood sorts candidate positions nearest first and fills each one that canWaterOccupy accepts
 * and that hasClearRadialPath reaches.
 */
package com.privalix.reservoir.block;

import com.privalix.reservoir.item.ReservoirBlockItem;
import com.privalix.reservoir.registry.ModItems;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public final class ReservoirBlock extends Block {
    public static final int MAX_WATER_LEVEL = 8;

    /**
     * Ranges 0 to MAX_WATER_LEVEL inclusive; the stored level doubles as the flood radius in
     * blocks.
     */
    public static final IntegerProperty WATER_LEVEL = IntegerProperty.m_61631_("water_level", 0, MAX_WATER_LEVEL);
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public ReservoirBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is empty and unpowered; m_5573_ overrides POWERED at placement.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATER_LEVEL, 0).m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WATER_LEVEL, POWERED);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // POWERED is read from the level at placement, so a block placed on an already powered
        // spot is not seen as a rising edge by m_6861_ and does not flood.
        return this.m_49966_()
                .m_61124_(WATER_LEVEL, 0)
                .m_61124_(POWERED, context.m_43725_().m_276867_(context.m_8083_()));
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        ItemStack held = player.m_21120_(hand);
        // A stack of Items.f_42447_ adds 2 levels and stacks accepted by isValidWaterBottle add 1;
        // any other item returns PASS before the block is touched.
        boolean fromBucket = held.m_150930_(Items.f_42447_);
        int addedLevels;

        if (fromBucket) {
            addedLevels = 2;
        } else if (isValidWaterBottle(held)) {
            addedLevels = 1;
        } else {
            return InteractionResult.PASS;
        }

        int stored = state.m_61143_(WATER_LEVEL);

        // A full reservoir consumes nothing; the f_46443_ guard limits the message to one side,
        // while both sides return the same result.
        if (stored >= MAX_WATER_LEVEL) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("message.reservoir.full"), true);
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Clamped at the top: a bucket used at level 7 gives min(8, 9) = 8, so one level is lost
        // but the bucket is still consumed.
        int newLevel = Math.min(MAX_WATER_LEVEL, stored + addedLevels);

        if (!level.f_46443_) {
            // The new level is written before the container is consumed, and only where f_46443_
            // is false.
            level.m_7731_(pos, state.m_61124_(WATER_LEVEL, newLevel), 3);
            consumeWaterContainer(player, hand, held);

            if (fromBucket) {
                level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 0.9F, 1.0F);
            } else {
                level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 0.8F, 1.0F);
            }

            level.m_142346_(player, GameEvent.f_157769_, pos);
            player.m_5661_(Component.m_237110_("message.reservoir.stored", newLevel, MAX_WATER_LEVEL), true);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * The stack must carry the ModItems.WATER_BOTTLES tag; an Items.f_42589_ stack must also hold
     * the potion Potions.f_43599_, while other tagged items pass on the tag alone.
     */
    private static boolean isValidWaterBottle(ItemStack stack) {
        if (!stack.m_204117_(ModItems.WATER_BOTTLES)) {
            return false;
        }

        return !stack.m_150930_(Items.f_42589_) || PotionUtils.m_43579_(stack) == Potions.f_43599_;
    }

    private static void consumeWaterContainer(Player player, InteractionHand hand, ItemStack held) {
        // Players whose f_35937_ ability flag is set keep their held item unchanged.
        if (player.m_150110_().f_35937_) {
            return;
        }

        ItemStack remainder;

        // The remainder is chosen before shrinking: the two named items map to fixed replacement
        // items, and anything else falls back to its crafting remainder, which may be empty.
        if (held.m_150930_(Items.f_42447_)) {
            remainder = new ItemStack(Items.f_42446_);
        } else if (held.m_150930_(Items.f_42589_)) {
            remainder = new ItemStack(Items.f_42590_);
        } else {
            remainder = held.getCraftingRemainingItem();
        }

        held.m_41774_(1);

        // When the stack runs out, the remainder takes its place in the same hand; otherwise a
        // non-empty remainder goes to the inventory and is passed to m_36176_ if m_36054_ rejects
        // it.
        if (held.m_41619_()) {
            player.m_21008_(hand, remainder);
        } else if (!remainder.m_41619_() && !player.m_150109_().m_36054_(remainder)) {
            player.m_36176_(remainder, false);
        }
    }

    @Override
    public void m_6861_(
            BlockState state,
            Level level,
            BlockPos pos,
            Block neighborBlock,
            BlockPos neighborPos,
            boolean movedByPiston
    ) {
        // Power is tracked only where f_46443_ is false.
        if (level.f_46443_) {
            return;
        }

        boolean isPowered = level.m_276867_(pos);
        boolean wasPowered = state.m_61143_(POWERED);

        // Only a change in power does work; repeated neighbour updates with unchanged power return
        // here.
        if (isPowered == wasPowered) {
            return;
        }

        BlockState updated = state.m_61124_(POWERED, isPowered);
        level.m_7731_(pos, updated, 2);

        // A rising edge with stored water schedules this block with delay 2, which leads to
        // m_213897_; a falling edge only records POWERED as false.
        if (isPowered && updated.m_61143_(WATER_LEVEL) > 0) {
            level.m_186460_(pos, this, 2);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int radius = state.m_61143_(WATER_LEVEL);

        // Both the property and the live power are rechecked because either may change during the
        // delay; if power drops again first, nothing floods and the water stays stored.
        if (radius <= 0 || !state.m_61143_(POWERED) || !level.m_276867_(pos)) {
            return;
        }

        flood(level, pos, radius);

        // The state is read again after flooding, and the level is reset only if the position
        // still holds this block.
        BlockState currentState = level.m_8055_(pos);

        if (currentState.m_60713_(this)) {
            level.m_7731_(pos, currentState.m_61124_(WATER_LEVEL, 0), 3);
        }
    }

    private static void flood(ServerLevel level, BlockPos origin, int radius) {
        // Example with radius 2: candidates have dy from -2 to 0 and dx²+dy²+dz² at most 4, so
        // (0,-2,0) and (1,-1,1) qualify but (2,-1,0), with a sum of 5, does not.
        int radiusSquared = radius * radius;
        int changed = 0;

        List<BlockPos> candidates = new ArrayList<>();

        for (int dy = -radius; dy <= 0; dy++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) {
                        continue;
                    }

                    BlockPos target = origin.m_7918_(dx, dy, dz);

                    if (!isInsideLowerHemisphere(origin, target, radiusSquared)) {
                        continue;
                    }

                    // Positions outside the vertical bounds m_141937_ (inclusive) to m_151558_
                    // (exclusive) are dropped before any state is read.
                    if (target.m_123342_() < level.m_141937_() || target.m_123342_() >= level.m_151558_()) {
                        continue;
                    }

                    candidates.add(target);
                }
            }
        }

        // Nearer positions are filled first; List.sort is stable, so ties keep the loop's dy, dx,
        // dz order.
        candidates.sort(Comparator.comparingInt(candidate -> squaredDistance(origin, candidate)));

        for (BlockPos target : candidates) {
            BlockState targetState = level.m_8055_(target);

            // A target must itself accept water and be reachable along a straight line from the
            // origin's centre through voxels that accept water.
            if (!canWaterOccupy(targetState) || !hasClearRadialPath(level, origin, target)) {
                continue;
            }

            FillResult result = fillPosition(level, target, targetState);

            // changed counts only writes that m_7731_ reported as applied; a position that
            // fillPosition leaves alone adds nothing.
            if (result.changed()) {
                changed++;
            }
        }

        level.m_5594_(
                null,
                origin,
                SoundEvents.f_11917_,
                SoundSource.BLOCKS,
                1.0F,
                0.85F + level.f_46441_.m_188501_() * 0.15F
        );

        // The particle count is changed / 8 clamped to 12..80: 40 changes give 12, 400 give 50 and
        // 1000 give 80. The horizontal spread grows with the radius.
        level.m_8767_(
                ParticleTypes.f_123769_,
                origin.m_123341_() + 0.5D,
                origin.m_123342_() + 0.75D,
                origin.m_123343_() + 0.5D,
                Math.min(80, Math.max(12, changed / 8)),
                radius * 0.25D,
                0.35D,
                radius * 0.25D,
                0.08D
        );

        level.m_142346_(null, GameEvent.f_157769_, origin);
    }

    private static int squaredDistance(BlockPos origin, BlockPos target) {
        int dx = target.m_123341_() - origin.m_123341_();
        int dy = target.m_123342_() - origin.m_123342_();
        int dz = target.m_123343_() - origin.m_123343_();

        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Walks the grid voxels along the segment from the origin's centre to the target's centre. t
     * runs from 0 to 1 along that segment, tMax holds the t of the next boundary on each axis, and
     * tDelta holds the t needed to cross one whole voxel.
     */
    private static boolean hasClearRadialPath(ServerLevel level, BlockPos origin, BlockPos target) {
        int x = origin.m_123341_();
        int y = origin.m_123342_();
        int z = origin.m_123343_();

        int endX = target.m_123341_();
        int endY = target.m_123342_();
        int endZ = target.m_123343_();

        double startX = x + 0.5D;
        double startY = y + 0.5D;
        double startZ = z + 0.5D;

        double deltaX = endX - x;
        double deltaY = endY - y;
        double deltaZ = endZ - z;

        int stepX = Integer.compare(endX, x);
        int stepY = Integer.compare(endY, y);
        int stepZ = Integer.compare(endZ, z);

        // An axis with no movement gets infinite tDelta and tMax, so it never wins the minimum and
        // never steps.
        double tDeltaX = stepX == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(deltaX);
        double tDeltaY = stepY == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(deltaY);
        double tDeltaZ = stepZ == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(deltaZ);

        double tMaxX = firstBoundaryDistance(startX, deltaX, x, stepX);
        double tMaxY = firstBoundaryDistance(startY, deltaY, y, stepY);
        double tMaxZ = firstBoundaryDistance(startZ, deltaZ, z, stepZ);

        // Axes whose tMax ties within epsilon are crossed together at an edge or corner. Example:
        // from (0,0,0) to (1,-1,0), tMaxX and tMaxY are both 0.5, so x and y step together and
        // checkTouchedVoxels judges the diagonal move.
        double epsilon = 1.0E-9D;

        while (x != endX || y != endY || z != endZ) {
            double nextT = Math.min(tMaxX, Math.min(tMaxY, tMaxZ));

            boolean crossX = Math.abs(tMaxX - nextT) <= epsilon;
            boolean crossY = Math.abs(tMaxY - nextT) <= epsilon;
            boolean crossZ = Math.abs(tMaxZ - nextT) <= epsilon;

            // Fails at the first step that cannot be made; the target counts as passable there, so
            // only the voxels in between must accept water.
            if (!checkTouchedVoxels(level, target, x, y, z, stepX, stepY, stepZ, crossX, crossY, crossZ)) {
                return false;
            }

            if (crossX) {
                x += stepX;
                tMaxX += tDeltaX;
            }

            if (crossY) {
                y += stepY;
                tMaxY += tDeltaY;
            }

            if (crossZ) {
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }

        return true;
    }

    /**
     * The start is always a voxel centre, so the result is 0.5 / |delta|. Example: start 0.5 and
     * delta 3 give boundary 1 and t = 0.5 / 3 ≈ 0.167.
     */
    private static double firstBoundaryDistance(double start, double delta, int voxel, int step) {
        if (step == 0) {
            return Double.POSITIVE_INFINITY;
        }

        double boundary = step > 0 ? voxel + 1.0D : voxel;
        return (boundary - start) / delta;
    }

    private static boolean checkTouchedVoxels(
            ServerLevel level,
            BlockPos target,
            int x,
            int y,
            int z,
            int stepX,
            int stepY,
            int stepZ,
            boolean crossX,
            boolean crossY,
            boolean crossZ
    ) {
        // The crossed axes become bits (x=1, y=2, z=4), and each subset of them names the voxel
        // reached by stepping just those axes. A subset is reachable when a subset one bit smaller
        // was reachable and the new voxel is the target or accepts water. For mask 3, (x+stepX, y)
        // or (x, y+stepY) must be passable, and then the diagonal voxel as well.
        int axisMask = (crossX ? 1 : 0) | (crossY ? 2 : 0) | (crossZ ? 4 : 0);
        boolean[] reachable = new boolean[8];
        reachable[0] = true;

        // Ascending order works because adding a bit always gives a larger index, so each subset
        // is final before it is expanded.
        for (int subset = 0; subset <= axisMask; subset++) {
            if (!reachable[subset] || (subset & ~axisMask) != 0) {
                continue;
            }

            for (int bit = 1; bit <= 4; bit <<= 1) {
                if ((axisMask & bit) == 0 || (subset & bit) != 0) {
                    continue;
                }

                int nextSubset = subset | bit;
                int checkX = x + ((nextSubset & 1) != 0 ? stepX : 0);
                int checkY = y + ((nextSubset & 2) != 0 ? stepY : 0);
                int checkZ = z + ((nextSubset & 4) != 0 ? stepZ : 0);
                BlockPos checked = new BlockPos(checkX, checkY, checkZ);

                if (checked.equals(target) || canWaterOccupy(level.m_8055_(checked))) {
                    reachable[nextSubset] = true;
                }
            }
        }

        return reachable[axisMask];
    }

    /**
     * Controls whether water can pass through or fill this position while tracing paths from the reservoir.
     */
    private static boolean canWaterOccupy(BlockState state) {
        // Accepts fluids in the f_13131_ tag and any state that has the f_61362_ property,
        // whatever its value. Otherwise it needs m_60795_, or an m_76178_ fluid together with
        // m_247087_, since && binds tighter than ||.
        if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
            return true;
        }

        if (state.m_61138_(BlockStateProperties.f_61362_)) {
            return true;
        }

        return state.m_60795_() || state.m_60819_().m_76178_() && state.m_247087_();
    }

    private static boolean isInsideLowerHemisphere(BlockPos origin, BlockPos target, int radiusSquared) {
        int dx = target.m_123341_() - origin.m_123341_();
        int dy = target.m_123342_() - origin.m_123342_();
        int dz = target.m_123343_() - origin.m_123343_();

        // dy <= 0 keeps the origin's own layer, so water spreads sideways at the same height as
        // well as downward.
        return dy <= 0 && dx * dx + dy * dy + dz * dz <= radiusSquared;
    }

    /**
     * Follows canWaterOccupy's three cases in the same order but writes: a non-default
     * Blocks.f_49990_ state is reset to its default, an f_61362_ value of false becomes true, and
     * the third case becomes the default Blocks.f_49990_ state.
     */
    private static FillResult fillPosition(ServerLevel level, BlockPos pos, BlockState state) {
        if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
            if (state.m_60713_(Blocks.f_49990_) && !state.equals(Blocks.f_49990_.m_49966_())) {
                return new FillResult(true, level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3));
            }

            return FillResult.PASSABLE_UNCHANGED;
        }

        if (state.m_61138_(BlockStateProperties.f_61362_)) {
            if (state.m_61143_(BlockStateProperties.f_61362_)) {
                return FillResult.PASSABLE_UNCHANGED;
            }

            return new FillResult(
                    true,
                    level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, true), 3)
            );
        }

        if (state.m_60795_() || state.m_60819_().m_76178_() && state.m_247087_()) {
            return new FillResult(true, level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3));
        }

        return FillResult.BLOCKED;
    }

    /**
     * changed carries the boolean returned by m_7731_, so a rejected write counts as unchanged.
     */
    private record FillResult(boolean canFlowThrough, boolean changed) {
        private static final FillResult BLOCKED = new FillResult(false, false);
        private static final FillResult PASSABLE_UNCHANGED = new FillResult(true, false);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Maps levels 0..8 onto 0..15 as level * 15 / 8 before m_14143_ turns it into an int; for
        // example, level 4 gives 7.5 and level 8 gives 15.
        return Mth.m_14143_(state.m_61143_(WATER_LEVEL) * 15.0F / MAX_WATER_LEVEL);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        ItemStack stack = new ItemStack(this);
        // Copies the stored level into the picked stack through ReservoirBlockItem.setStoredWater.
        ReservoirBlockItem.setStoredWater(stack, state.m_61143_(WATER_LEVEL));
        return stack;
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // The same two translated lines are shown for every stack, whatever water it stores.
        tooltip.add(Component.m_237115_("tooltip.reservoir.instructions").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.reservoir.shape").m_130940_(ChatFormatting.DARK_AQUA));
    }
}
