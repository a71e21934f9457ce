/*
 * Block item that keeps a reservoir's water amount as a string property inside the stack's
 * block-state tag. A static reader and writer both clamp it to 0..MAX_WATER_LEVEL, and the tooltip
 * shows the stored amount over the maximum.
 */
package com.privalix.reservoir.item;

import static com.privalix.reservoir.block.ReservoirBlock.MAX_WATER_LEVEL;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public final class ReservoirBlockItem extends BlockItem {
    private static final String BLOCK_STATE_TAG = "BlockStateTag";
    private static final String WATER_LEVEL_NAME = "water_level";

    public ReservoirBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    public static int getStoredWater(ItemStack stack) {
        CompoundTag stateTag = stack.m_41737_(BLOCK_STATE_TAG);
        // 8 is the NBT string tag type; block state properties are stored as strings
        if (stateTag == null || !stateTag.m_128425_(WATER_LEVEL_NAME, 8)) {
            // A missing tag, or a water entry that is not a string, counts as empty.
            return 0;
        }
        try {
            // Parse then clamp, so a value above MAX_WATER_LEVEL reads as MAX_WATER_LEVEL and "-3"
            // reads as 0; text that is not a number falls to the catch.
            return Math.max(0, Math.min(MAX_WATER_LEVEL, Integer.parseInt(stateTag.m_128461_(WATER_LEVEL_NAME))));
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public static void setStoredWater(ItemStack stack, int waterLevel) {
        // Clamped the same way as the reader, so whatever is written reads back unchanged.
        int clamped = Math.max(0, Math.min(MAX_WATER_LEVEL, waterLevel));
        CompoundTag stateTag = stack.m_41698_(BLOCK_STATE_TAG);
        stateTag.m_128359_(WATER_LEVEL_NAME, Integer.toString(clamped));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int stored = getStoredWater(stack);
        // The stored amount and the maximum are the two arguments of the translation key.
        tooltip.add(Component.m_237110_("tooltip.reservoir.stored", stored, MAX_WATER_LEVEL)
                .m_130940_(ChatFormatting.AQUA));
        // This line goes first, ahead of whatever the superclass adds.
        super.m_7373_(stack, level, tooltip, flag);
    }
}
