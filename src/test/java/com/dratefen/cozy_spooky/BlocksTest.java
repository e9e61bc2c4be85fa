/*
 * Tests the mod's blocks against the TestWorld harness. Each test builds a level with a floor at
 * GROUND and works at ABOVE, acts the way a player would, then checks block states, shapes,
 * entities, particles, sounds or loot table JSON. new Level(true) gives a client-side level and
 * false a server-side one. Both record particles and sounds in lists, so side-only effects can be
 * asserted.
 */
package com.dratefen.cozy_spooky;

import static com.dratefen.cozy_spooky.TestWorld.ABOVE;
import static com.dratefen.cozy_spooky.TestWorld.GROUND;
import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.cozy_spooky.crop.SpectralBerryBushBlock;
import com.dratefen.cozy_spooky.decor.SeatEntity;
import com.dratefen.cozy_spooky.mech.CropBoost;
import java.io.IOException;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** Crops and the berry bush, furniture and seats, the leaf pile, the lantern and the wall decorations. */
class BlocksTest {
    @Test
    void seedsAndPotatoesPlantTheirCropOnFarmlandOnly() {
        // The seeds and the potato both plant a crop, so both go through the same checks.
        for (String seed : List.of("sweet_mini_pumpkin_seeds", "autumn_sweet_potato")) {
            ServerLevel stone = TestWorld.floor();
            // The default floor is not farmland, so using the item on it must leave the space
            // above empty.
            TestWorld.useOn(TestWorld.player(stone, TestWorld.stack(seed, 1)), GROUND, Direction.UP);
            assertTrue(stone.getBlockState(ABOVE).isAir());
            ServerLevel level = TestWorld.floor(Blocks.FARMLAND);
            TestWorld.useOn(TestWorld.player(level, TestWorld.stack(seed, 1)), GROUND, Direction.UP);
            BlockState crop = level.getBlockState(ABOVE);
            // The crop id comes from the item name. For example, "sweet_mini_pumpkin_seeds" gives
            // "sweet_mini_pumpkin_crop", and "autumn_sweet_potato" gives
            // "autumn_sweet_potato_crop".
            assertSame(TestWorld.block(seed.replace("_seeds", "") + "_crop"), crop.getBlock());
            assertEquals(0, crop.getValue(CropBlock.AGE));
            // Runs at most 10 ticks and stops early once the crop reports that it no longer ticks.
            for (int i = 0; i < 10 && level.getBlockState(ABOVE).isRandomlyTicking(); i++) {
                level.getBlockState(ABOVE).randomTick(level, ABOVE, level.random);
            }
            // A mature crop is at age 7 and stops ticking.
            assertEquals(7, level.getBlockState(ABOVE).getValue(CropBlock.AGE));
            assertFalse(level.getBlockState(ABOVE).isRandomlyTicking());
            // Pick-block returns the item named by the crop's seed id.
            assertEquals(TestWorld.item(seed), crop.getBlock().getCloneItemStack(level, ABOVE, crop).getItem());
            // Taking away the farmland must also remove the crop.
            level.removeBlock(GROUND, false);
            assertTrue(level.getBlockState(ABOVE).isAir());
        }
    }

    @Test
    void theBushGrowsToTwoGlowsAndIsPickedBackToOne() {
        ServerLevel level = TestWorld.floor(Blocks.GRASS_BLOCK);
        Player player = TestWorld.player(level, TestWorld.stack("spectral_berries", 1));
        TestWorld.useOn(player, GROUND, Direction.UP);
        BlockState bush = level.getBlockState(ABOVE);
        // A fresh bush gives no light; at age 2 it gives 4.
        assertEquals(0, bush.getLightEmission());
        assertEquals(TestWorld.item("spectral_berries"), bush.getBlock().getCloneItemStack(level, ABOVE, bush).getItem());
        // Five ticks is more than the two that are needed, so the check also shows that age 2 is a
        // ceiling.
        for (int i = 0; i < 5; i++) level.getBlockState(ABOVE).randomTick(level, ABOVE, level.random);
        bush = level.getBlockState(ABOVE);
        assertEquals(2, bush.getValue(SpectralBerryBushBlock.AGE));
        assertEquals(4, bush.getLightEmission());
        assertFalse(bush.isRandomlyTicking());
        // The first use picks the bush and sets it back to age 1.
        TestWorld.use(player, ABOVE);
        assertEquals(1, level.getBlockState(ABOVE).getValue(SpectralBerryBushBlock.AGE));
        // The second use hits an unripe bush and must not drop anything more.
        TestWorld.use(player, ABOVE);
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(ABOVE).inflate(1));
        // Only one item entity exists: the single stack of 1 or 2 berries from the first pick.
        assertEquals(List.of(TestWorld.item("spectral_berries")), drops.stream().map(d -> d.getItem().getItem()).toList());
    }

    @Test
    void cropBoostMovesOnlyTheGrowingCropsOneAge() {
        ServerLevel level = TestWorld.floor();
        // The three positions lie within the radius of 4 around ABOVE.
        BlockPos young = new BlockPos(1, 1, 0), bush = new BlockPos(-1, 1, 0), mature = new BlockPos(0, 1, 1);
        for (BlockPos pos : List.of(young, bush, mature)) level.setBlock(pos.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        BlockState crop = TestWorld.block("sweet_mini_pumpkin_crop").defaultBlockState();
        level.setBlock(young, crop, 3);
        level.setBlock(mature, crop.setValue(CropBlock.AGE, 7), 3);
        level.setBlock(bush, TestWorld.block("spectral_berry_bush").defaultBlockState(), 3);
        CropBoost.tick(level, ABOVE, 4);
        assertEquals(1, level.getBlockState(young).getValue(CropBlock.AGE));
        assertEquals(7, level.getBlockState(mature).getValue(CropBlock.AGE));
        // The bush goes from 0 to 1, and the mature crop stays at 7.
        assertEquals(1, level.getBlockState(bush).getValue(SpectralBerryBushBlock.AGE));
    }

    private static List<SeatEntity> seats(Level level) {
        // Finds the seat entities inside the block space at ABOVE.
        return level.getEntitiesOfClass(SeatEntity.class, new AABB(ABOVE));
    }

    /**
     * Places the item from the given yaw and returns the FACING of the block that is set down.
     */
    private static Direction placedFacing(ServerLevel level, String item, float yRot) {
        Player player = TestWorld.player(level, TestWorld.stack(item, 1));
        player.setYRot(yRot);
        TestWorld.useOn(player, GROUND, Direction.UP);
        return level.getBlockState(ABOVE).getValue(HorizontalDirectionalBlock.FACING);
    }

    @Test
    void theArmchairFacesThePlayerAndSeatsOne() {
        ServerLevel level = TestWorld.floor();
        // A yaw of 180 looks north, so the chair faces SOUTH, back toward the player.
        assertEquals(Direction.SOUTH, placedFacing(level, "pumpkin_armchair", 180.0F));
        Player first = TestWorld.player(level, ItemStack.EMPTY);
        Player other = TestWorld.player(level, ItemStack.EMPTY);
        // A sneaking player's use does not seat them. Then first sits, and the other's normal use
        // finds the seat taken.
        other.setShiftKeyDown(true);
        TestWorld.use(other, ABOVE);
        TestWorld.use(first, ABOVE);
        other.setShiftKeyDown(false);
        TestWorld.use(other, ABOVE);
        assertEquals(1, seats(level).size());
        assertEquals(List.of(first), seats(level).get(0).getPassengers());
        // A seated rider sits at y 1.3.
        assertEquals(1.3, first.getY(), 1e-9);
        first.stopRiding();
        // Dismounting puts the player at x 0.5, z 1.5, one block south of the chair, on the side
        // it faces.
        assertEquals(List.of(0.5, 1.0, 1.5), List.of(first.getX(), first.getY(), first.getZ()));
        TestWorld.use(first, ABOVE);
        level.removeBlock(ABOVE, false);
        // Ticking the seat after its block is gone removes the seat and lets the rider off.
        seats(level).forEach(SeatEntity::tick);
        assertTrue(seats(level).isEmpty());
        assertFalse(first.isPassenger());
        // The picnic basket block does not seat anyone.
        level.setBlock(ABOVE, TestWorld.block("autumn_picnic_basket").defaultBlockState(), 3);
        TestWorld.use(first, ABOVE);
        assertFalse(first.isPassenger());
    }

    @Test
    void furnitureGivesOffItsParticlesOnTheClient() {
        Level client = new Level(true);
        for (String name : List.of("cauldron_tea_table", "floating_candle_ring", "cinnamon_candle_cup", "witch_craft_shelf")) {
            client.particles.clear();
            Block block = TestWorld.block(name);
            // Runs 100 tries, because particles in animateTick are random per call.
            for (int i = 0; i < 100; i++) block.animateTick(block.defaultBlockState(), client, ABOVE, client.random);
            assertFalse(client.particles.isEmpty(), name);
        }
    }

    @Test
    void aMoverInTheLeafPileScattersLeavesOnTheClientAndRustlesOnTheServer() {
        for (boolean clientSide : new boolean[]{true, false}) {
            Level level = new Level(clientSide);
            level.setBlock(ABOVE, TestWorld.block("autumn_leaf_pile").defaultBlockState(), 3);
            Player mover = TestWorld.player(level, ItemStack.EMPTY);
            mover.setPos(0.5, 1.0, 0.5);
            // A player who stands still makes no particles and no sound.
            for (int i = 0; i < 200; i++) mover.move(MoverType.SELF, Vec3.ZERO);
            assertTrue(level.particles.isEmpty() && level.sounds.isEmpty());
            mover.setDeltaMovement(0.2, 0.0, 0.0);
            for (int i = 0; i < 200; i++) mover.move(MoverType.SELF, Vec3.ZERO);
            // Leaf particles appear only on the client, and the rustle sound only on the server.
            assertEquals(clientSide, level.particles.stream().anyMatch(p -> p instanceof BlockParticleOption));
            assertEquals(!clientSide, level.sounds.contains(SoundEvents.AZALEA_LEAVES_STEP));
        }
    }

    @Test
    void theLanternFacesThePlacerAndGivesFullLight() {
        ServerLevel level = TestWorld.floor();
        // A yaw of 90 looks west, so the lantern faces EAST, toward the placer.
        assertEquals(Direction.EAST, placedFacing(level, "cozy_jack_o_lantern", 90.0F));
        assertEquals(15, level.getBlockState(ABOVE).getLightEmission());
    }

    @Test
    void wallDecorationsHangOnTheClickedSideAndFallWithIt() {
        ServerLevel level = TestWorld.floor();
        BlockPos wall = new BlockPos(0, 3, 0), east = wall.relative(Direction.EAST);
        level.setBlock(wall, Blocks.STONE.defaultBlockState(), 3);
        Player player = TestWorld.player(level, TestWorld.stack("paper_garland", 3));
        // Clicking the top face places no garland.
        TestWorld.useOn(player, wall, Direction.UP);
        assertTrue(level.getBlockState(wall.above()).isAir());
        TestWorld.useOn(player, wall, Direction.EAST);
        assertEquals(Direction.EAST, level.getBlockState(east).getValue(HorizontalDirectionalBlock.FACING));
        // The garland hangs east of the wall, with its panel from x 0 to 2/16 against it.
        assertEquals(new AABB(0, 0, 0, 2 / 16.0, 1, 1), level.getBlockState(east).getShape(level, east).toAabbs().get(0));
        level.removeBlock(wall, false);
        // Removing the wall takes the garland down with it.
        assertTrue(level.getBlockState(east).isAir());
    }

    @Test
    void lootTablesGiveTheHarvestAndTheDecorDropsItself() throws IOException {
        for (String name : List.of("cozy_jack_o_lantern", "autumn_leaf_pile", "cauldron_tea_table", "autumn_picnic_basket",
                "pumpkin_armchair", "witch_craft_shelf", "floating_candle_ring", "cinnamon_candle_cup", "paper_garland", "autumn_door_wreath")) {
            // Each decor table drops its own block by name.
            assertTrue(table(name).contains("\"name\":\"cozy_spooky:" + name + "\""), name);
        }
        // The pumpkin crop table names the pumpkin under an age-7 condition, with the seeds later
        // in the file.
        assertTrue(table("sweet_mini_pumpkin_crop").matches("(?s).*sweet_mini_pumpkin\",\"conditions.*\"age\":\"7\".*_seeds.*"));
        assertTrue(table("autumn_sweet_potato_crop").contains("cozy_spooky:autumn_sweet_potato\""));
        assertTrue(table("spectral_berry_bush").matches("(?s).*spectral_berries.*\"age\":\"2\".*"));
        // Placed dishes have no loot table file at all.
        assertNull(TestWorld.class.getResource("/data/cozy_spooky/loot_table/blocks/spiced_pumpkin_pie_placed.json"));
    }

    private static String table(String block) throws IOException {
        // The loot table JSON is read from the classpath under the mod's data folder.
        return TestWorld.resource("/data/cozy_spooky/loot_table/blocks/" + block + ".json");
    }
}
