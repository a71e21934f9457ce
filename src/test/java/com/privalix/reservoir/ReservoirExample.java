/*
 * Drives the reservoir block with no running game, against the level and player classes it is
 * compiled with. A static flag makes loading happen once per JVM, so every level built shares one
 * mod instance and its registry entries. Every action aims at ORIGIN: held items go into the main
 * hand and are used on the block there, while power sets redstone above it and runs queued block
 * ticks until none remain. main keeps one level and one player across all arguments.
 */
package com.privalix.reservoir;

import com.privalix.reservoir.block.ReservoirBlock;
import com.privalix.reservoir.event.ModCreativeTabEvents;
import com.privalix.reservoir.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Plays the host: loads the mod as Forge does, then each argument as an action on a reservoir. */
public final class ReservoirExample {
    /**
     * world() builds around this spot: the stone floor lies at y 61 and the east wall at x 2.
     */
    public static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /**
     * Set before the mod is built, so a second load() neither rebuilds ReservoirMod nor posts the
     * register events again.
     */
    private static boolean loaded;

    private ReservoirExample() {
    }

    public static void main(String[] args) {
        load();
        ReservoirBlock block = ModBlocks.RESERVOIR.get();
        // m_5456_ gives the item mapped to the block; each tab(...) lists the entries that tab
        // received.
        System.out.println("registered " + ForgeRegistries.BLOCKS.getKey(block) + ": " + block.getClass().getSimpleName() + " and " + block.m_5456_().getClass().getSimpleName()
                + "; Redstone Blocks tab: " + tab(CreativeModeTabs.f_257028_) + ", Building Blocks tab: " + tab(CreativeModeTabs.f_256788_));
        ServerLevel level = world();
        Player player = new Player();

        for (String action : args) {
            Object result = act(level, player, action);

            if (result == null) {
                System.out.println("unknown action skipped: " + action);
                continue;
            }

            // Only for power: prints four rows of x from -5 to 5 at z 0, from ORIGIN's height down
            // to the floor at dy -3.
            for (int dy = 0; action.equals("power") && dy >= -3; dy--) {
                StringBuilder row = new StringBuilder(dy == 0 ? result + " blocks changed; at z = 0 (W: waterlogged):\n" : "");

                for (int dx = -5; dx <= 5; dx++) {
                    BlockState state = level.m_8055_(ORIGIN.m_7918_(dx, dy, 0));
                    // Checked in order: reservoir, air, no fluid, the water block, then anything
                    // else holding water, such as waterlogged bars, as 'W'.
                    row.append(state.m_60713_(block) ? 'R' : state.m_60795_() ? '.' : state.m_60819_().m_76178_() ? '#'
                            : state.m_60713_(Blocks.f_49990_) ? '~' : 'W');
                }

                System.out.println(row);
            }

            if (result instanceof ItemStack picked) {
                result = picked + " with tooltip " + tooltip(picked, level);
            }

            System.out.println(action + ": " + result + "; water_level, powered, hand, messages: " + describe(level, player)
                    + "; creative " + player.m_150110_().f_35937_ + ", comparator " + block.m_6782_(level.m_8055_(ORIGIN), level, ORIGIN));
            player.messages.clear();
        }
    }

    public static void load() {
        if (loaded) {
            return;
        }

        loaded = true;
        new ReservoirMod();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Subscribes the class's static listeners, so tab events posted later by tab() reach them.
        bus.register(ModCreativeTabEvents.class);
        // Blocks are posted before items, as Forge orders its registries.
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
    }

    public static List<ItemStack> tab(ResourceLocation tabKey) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tabKey);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.entries();
    }

    /** Stone ground 3 below, a stone wall 2 east; iron bars, grass and flowing water in reach. */
    public static ServerLevel world() {
        load();
        ServerLevel level = new ServerLevel();

        for (int dx = -8; dx <= 8; dx++) {
            for (int dy = -3; dy <= 0; dy++) {
                for (int dz = -8; dz <= 8; dz++) {
                    // In the square where x and z run from -8 to 8: a stone floor at dy -3, and at
                    // dx 2 a wall up to ORIGIN's height.
                    if (dy == -3 || dx == 2) {
                        // Flag 2 leaves bit 1 clear, so building the ground wakes no neighbour.
                        level.m_7731_(ORIGIN.m_7918_(dx, dy, dz), Blocks.f_50069_.m_49966_(), 2);
                    }
                }
            }
        }

        // Bars, grass and level-3 water sit within reach of a flood; floodRules checks the bars
        // and the water afterwards.
        level.m_7731_(ORIGIN.m_7918_(-2, -1, 0), Blocks.f_50183_.m_49966_(), 2);
        level.m_7731_(ORIGIN.m_7918_(-3, -2, 0), Blocks.f_50034_.m_49966_(), 2);
        level.m_7731_(ORIGIN.m_7918_(1, -1, 0), Blocks.f_49990_.m_49966_().m_61124_(BlockStateProperties.f_61422_, 3), 2);
        place(level);
        return level;
    }

    public static void place(Level level) {
        // The state comes from m_5573_ at ORIGIN, so power already present counts at placement;
        // flag 3 includes bit 1, so neighbours are told.
        level.m_7731_(ORIGIN, ModBlocks.RESERVOIR.get().m_5573_(new BlockPlaceContext(level, ORIGIN)), 3);
    }

    /** The interaction result, creative's new mode, power's changed blocks or the picked item; null if unknown. */
    public static Object act(Level level, Player player, String action) {
        return switch (action) {
            case "bucket" -> use(level, player, new ItemStack(Items.f_42447_));
            case "bottle" -> use(level, player, waterBottles(1));
            case "potion" -> use(level, player, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43605_));
            case "stick" -> use(level, player, new ItemStack(Items.f_42398_));
            case "creative" -> player.m_150110_().f_35937_ = !player.m_150110_().f_35937_;
            // The cast throws ClassCastException on a plain Level, such as a client one.
            case "power" -> power((ServerLevel) level);
            case "pick" -> ModBlocks.RESERVOIR.get().m_7397_(level, ORIGIN, level.m_8055_(ORIGIN));
            default -> null;
        };
    }

    public static ItemStack waterBottles(int count) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_, count), Potions.f_43599_);
    }

    public static InteractionResult use(Level level, Player player, ItemStack held) {
        // The previous hand stack is overwritten; m_6227_ gets a null hit result.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return ModBlocks.RESERVOIR.get()
                .m_6227_(level.m_8055_(ORIGIN), level, ORIGIN, player, InteractionHand.MAIN_HAND, null);
    }

    private static int power(ServerLevel level) {
        // Cleared so the returned count covers only this pulse.
        level.changed.clear();
        // If redstone is already there, m_7731_ returns false with no update, so repeating power
        // without clearing that spot sends the reservoir nothing.
        level.m_7731_(ORIGIN.m_7918_(0, 1, 0), Blocks.f_50330_.m_49966_(), 3);
        runTicks(level);
        return level.changed.size();
    }

    public static void runTicks(ServerLevel level) {
        // Each m_8793_ advances time by one and runs the ticks now due; the loop ends only when
        // none is queued.
        while (!level.ticks.isEmpty()) {
            level.m_8793_(() -> true);
        }
    }

    public static List<Component> tooltip(ItemStack stack, Level level) {
        List<Component> tooltip = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
        return tooltip;
    }

    public static String describe(Level level, Player player) {
        // Throws if ORIGIN holds anything but the reservoir, since both properties must exist on
        // the state.
        BlockState state = level.m_8055_(ORIGIN);
        return state.m_61143_(ReservoirBlock.WATER_LEVEL) + " " + state.m_61143_(ReservoirBlock.POWERED) + " "
                + player.m_21120_(InteractionHand.MAIN_HAND) + " " + player.messages;
    }
}
