/*
 * Checks the reservoir's behaviour through ReservoirExample's helpers. JUnit builds a new instance
 * per test, so each test gets its own level from world() and a fresh player, while loading and its
 * registry entries are shared. Most expectations are describe() strings: water_level, powered, the
 * held stack as count and id, and the messages as key with arguments.
 */
package com.privalix.reservoir;

import static com.privalix.reservoir.ReservoirExample.ORIGIN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privalix.reservoir.block.ReservoirBlock;
import com.privalix.reservoir.item.ReservoirBlockItem;
import com.privalix.reservoir.registry.ModBlocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

final class ReservoirTest {
    private final ServerLevel level = ReservoirExample.world();
    private final Player player = new Player();

    @Test
    void loadRegistersBlockAndItem() {
        ResourceLocation id = new ResourceLocation("reservoir", "reservoir");
        assertTrue(ForgeRegistries.BLOCKS.getValue(id) instanceof ReservoirBlock && ForgeRegistries.ITEMS.getValue(id) instanceof ReservoirBlockItem);
    }

    @Test
    void onlyRedstoneTabGetsIt() {
        assertEquals("[1 reservoir:reservoir] []",
                ReservoirExample.tab(CreativeModeTabs.f_257028_) + " " + ReservoirExample.tab(CreativeModeTabs.f_256788_));
    }

    @Test
    void placedEmptyPoweredBesideRedstone() {
        // The empty hand reads 0 minecraft:air, a count-0 air stack.
        assertEquals("0 false 0 minecraft:air []", describe(level));
        // Redstone goes in before the reservoir, so powered must come from the placement state,
        // not from a neighbour update.
        ServerLevel powered = new ServerLevel();
        powered.m_7731_(ORIGIN.m_7918_(0, 1, 0), Blocks.f_50330_.m_49966_(), 3);
        ReservoirExample.place(powered);
        assertEquals("0 true 0 minecraft:air []", describe(powered));
    }

    @Test
    void bucketAddsTwoBottleOne() {
        act("bucket");
        // One bucket adds 2 toward a maximum of 8 and leaves a bucket; a bottle then adds 1,
        // taking 2 to 3, and leaves a glass bottle.
        assertEquals("2 false 1 minecraft:bucket [message.reservoir.stored[2, 8]]", describe(level));
        act("bottle");
        assertEquals("3 false 1 minecraft:glass_bottle [message.reservoir.stored[2, 8], message.reservoir.stored[3, 8]]", describe(level));
    }

    @Test
    void powerFloodsRadiusAndEmpties() {
        act("bucket");
        act("bucket");
        act("power");
        // The pulse should leave the reservoir empty and powered, with water down to dy -2 and 4
        // blocks along z but not 5.
        assertTrue(describe(level).startsWith("0 true"));
        assertTrue(at(0, -2, 0).m_60713_(Blocks.f_49990_) && at(0, 0, -4).m_60713_(Blocks.f_49990_) && at(0, 0, -5).m_60795_());
    }

    @Test
    void comparatorReadsLevel() {
        ReservoirBlock block = ModBlocks.RESERVOIR.get();
        assertTrue(block.m_7278_(at(0, 0, 0)));
        assertEquals(7, block.m_6782_(at(0, 0, 0).m_61124_(ReservoirBlock.WATER_LEVEL, 4), level, ORIGIN));
    }

    @Test
    void pickKeepsLevel() {
        act("bucket");
        ItemStack picked = (ItemStack) act("pick");
        assertTrue(picked.m_41720_() instanceof ReservoirBlockItem);
        assertEquals(2, ReservoirBlockItem.getStoredWater(picked));
    }

    @Test
    void tooltipStoredThenBlockLines() {
        act("bucket");
        assertEquals("[tooltip.reservoir.stored[2, 8], tooltip.reservoir.instructions, tooltip.reservoir.shape]",
                ReservoirExample.tooltip((ItemStack) act("pick"), level).toString());
    }

    @Test
    void refusals() {
        // A non-water potion and a stick are both refused with PASS; the level stays 0 and the
        // stick stays held.
        assertEquals("PASS PASS 0 false 1 minecraft:stick []", act("potion") + " " + act("stick") + " " + describe(level));
        Level client = new Level(true);
        ReservoirExample.place(client);
        // On a client level the use reports SUCCESS yet changes nothing.
        assertEquals("SUCCESS 0 false 1 minecraft:water_bucket []", ReservoirExample.act(client, player, "bucket") + " " + describe(client));

        // Four buckets from 0 give 4 × 2 = 8, the maximum, so the next one is refused with a full
        // message.
        for (int i = 0; i < 4; i++) {
            act("bucket");
        }

        player.messages.clear();
        assertEquals("CONSUME 8 false 1 minecraft:water_bucket [message.reservoir.full]", act("bucket") + " " + describe(level));
    }

    @Test
    void containers() {
        act("creative");
        act("bucket");
        assertTrue(describe(level).startsWith("2 false 1 minecraft:water_bucket"));
        act("creative");
        // Survival with two bottles: one is used, and the empty bottle goes into the inventory
        // because the hand still holds the other.
        ReservoirExample.use(level, player, ReservoirExample.waterBottles(2));
        assertEquals("[1 minecraft:glass_bottle]", player.items.toString());

        // Adds one stack per call until 36 are held and the add returns false.
        while (player.m_150109_().m_36054_(ReservoirExample.waterBottles(1))) {
            // fills the inventory
        }

        ReservoirExample.use(level, player, ReservoirExample.waterBottles(2));
        // With no room left, the empty bottle is dropped instead.
        assertEquals("[1 minecraft:glass_bottle]", player.dropped.toString());
    }

    @Test
    void floodRules() {
        assertEquals(2, act("power"));
        act("bucket");
        act("bucket");
        // The redstone left by the first power is cleared, set and cleared again before any tick
        // runs, so a pulse gone by tick time is expected to flood nothing.
        level.m_7731_(ORIGIN.m_7918_(0, 1, 0), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(ORIGIN.m_7918_(0, 1, 0), Blocks.f_50330_.m_49966_(), 3);
        level.m_7731_(ORIGIN.m_7918_(0, 1, 0), Blocks.f_50016_.m_49966_(), 3);
        ReservoirExample.runTicks(level);
        assertTrue(describe(level).startsWith("4 false") && at(0, -1, 0).m_60795_());
        act("power");
        // After a real flood: the wall at dx 2 keeps x 3 dry, the stone floor stays, and the bars
        // take water.
        assertTrue(at(3, -1, 0).m_60795_() && at(0, -3, 0).m_60713_(Blocks.f_50069_) && !at(-2, -1, 0).m_60819_().m_76178_());
        // The level-3 water is expected to end as the water block's default state.
        assertEquals(Blocks.f_49990_.m_49966_(), at(1, -1, 0));
    }

    @Test
    void storedWaterReadAndClamped() {
        ItemStack stack = new ItemStack(ModBlocks.RESERVOIR.get());
        String read = "" + ReservoirBlockItem.getStoredWater(stack);

        for (String stored : new String[] {"wet", "12", "-3"}) {
            stack.m_41698_("BlockStateTag").m_128359_("water_level", stored);
            read += ReservoirBlockItem.getStoredWater(stack);
        }

        ReservoirBlockItem.setStoredWater(stack, 20);
        read += stack.m_41737_("BlockStateTag").m_128461_("water_level");
        ReservoirBlockItem.setStoredWater(stack, -1);
        // Reads 0 when unset, 0 for 'wet', 8 for '12' and 0 for '-3'; setting 20 stores '8' and -1
        // stores '0', so 0080 + 8 + 0 gives 008080.
        assertEquals("008080", read + stack.m_41737_("BlockStateTag").m_128461_("water_level"));
    }

    private Object act(String action) {
        return ReservoirExample.act(level, player, action);
    }

    private BlockState at(int dx, int dy, int dz) {
        return level.m_8055_(ORIGIN.m_7918_(dx, dy, dz));
    }

    private String describe(Level world) {
        return ReservoirExample.describe(world, player);
    }
}
