/*
 * Tests the mod's seven creatures in small stone levels from TestWorld, which boots the mod the
 * first time it is used. Each test spawns creatures in one of two ways: by using a spawn egg on
 * the ground block, or through the local spawn helper. It then drives them by calling tick, hurt
 * or a goal's tick directly. It checks velocity, navigation targets, block states and the sounds
 * the level recorded. Each level keeps its own sounds list, so the egg test gives every creature a
 * fresh floor to keep the lists apart.
 */
package com.dratefen.cozy_spooky;

import static org.junit.jupiter.api.Assertions.*;

import com.dratefen.cozy_spooky.entity.*;
import com.dratefen.cozy_spooky.mech.HoverWanderGoal;
import java.io.IOException;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** The seven creatures: spawning, sounds, hovering, the pixie's boost, the scarecrow's scare, natural spawns. */
class CreaturesTest {

    /**
     * Creates the mob and places it at the given x, at y 1 (just above the floor at y 0) and z
     * 0.5, with yaw and pitch 0, then adds it to the level. An x of 0.5 centres it on the column
     * at x 0.
     */
    private static <T extends Mob> T spawn(EntityType<T> type, ServerLevel level, double x) {
        T mob = type.create(level);
        mob.moveTo(x, 1.0, 0.5, 0.0F, 0.0F);
        level.addFreshEntity(mob);
        return mob;
    }

    @Test
    void eachEggSpawnsItsCreatureWithItsHealthAndSounds() {
        // Expected max health for each creature id. Map.of gives no fixed order, which does no
        // harm because every entry gets its own level.
        Map<String, Float> health = Map.of("sheet_ghost", 8F, "witch_familiar_cat", 10F, "pumpkin_pixie", 6F,
                "button_scarecrow", 20F, "scarf_raven", 6F, "pumpkin_skunk", 10F, "plush_bat", 6F);
        health.forEach((name, maxHealth) -> {
            ServerLevel level = TestWorld.floor();
            TestWorld.useOn(TestWorld.player(level, TestWorld.stack(name + "_spawn_egg", 1)), TestWorld.GROUND, Direction.UP);
            // get(0) relies on the egg having put exactly one Animal in the block above the
            // ground, since the egg is used on the ground's top face.
            Animal creature = level.getEntitiesOfClass(Animal.class, new AABB(TestWorld.ABOVE)).get(0);
            assertEquals("cozy_spooky:" + name, creature.getType().toString());
            assertEquals(maxHealth, creature.getMaxHealth(), name);
            // One ambient sound, a 1-point hit and a 100-point hit. The last is more than every
            // max health in the map (at most 20), so the creature dies, plays its death sound and
            // is removed.
            creature.playAmbientSound();
            creature.hurt(new DamageSource(null, Set.of()), 1.0F);
            creature.hurt(new DamageSource(null, Set.of()), 100.0F);
            // The cat expects vanilla cat sounds, and the scarecrow expects no ambient sound, so
            // its list has only hurt and death. The others expect mod sounds named after the id
            // with _ambient, _hurt and _death, in that order.
            List<SoundEvent> sounds = switch (name) {
                case "witch_familiar_cat" -> List.of(SoundEvents.CAT_AMBIENT, SoundEvents.CAT_HURT, SoundEvents.CAT_DEATH);
                case "button_scarecrow" -> List.of(ModSounds.event(name + "_hurt"), ModSounds.event(name + "_death"));
                default -> Stream.of("_ambient", "_hurt", "_death").map(s -> ModSounds.event(name + s)).toList();
            };
            assertEquals(sounds, level.sounds, name);
            assertTrue(creature.isRemoved());
        });
    }

    @Test
    void aGroundedHoverCreatureHeadsOneToFourBlocksUpWithinEight() {
        ServerLevel level = TestWorld.floor();
        // Repeated 20 times because the target is random. Each round spawns a new ghost on the
        // same level.
        for (int i = 0; i < 20; i++) {
            SheetGhostEntity ghost = spawn(ModEntities.SHEET_GHOST.get(), level, 0.5);
            ghost.setOnGround(true);
            ghost.tick();
            BlockPos target = ghost.getNavigation().getTargetPos();
            // From y 1, a target 1 to 4 blocks up lands at y 2 to 5. The x and z limit of 8
            // matches the floor's extent.
            assertTrue(target.getY() >= 2 && target.getY() <= 5, target::toString);
            assertTrue(Math.abs(target.getX()) <= 8 && Math.abs(target.getZ()) <= 8);
        }
    }

    @Test
    void settleDampsAnIdleHoverAndSinksOneTooHigh() {
        SheetGhostEntity ghost = spawn(ModEntities.SHEET_GHOST.get(), TestWorld.floor(), 0.5);
        // Only vertical speed is damped: 0.5 becomes 0.3 in one tick while x stays 0.1. Raised to
        // y 7.5 from rest, the ghost is given a downward speed of 0.05.
        HoverWanderGoal.Settle settle = new HoverWanderGoal.Settle(ghost, 4);
        ghost.setDeltaMovement(0.1, 0.5, 0.0);
        settle.tick();
        assertEquals(0.3, ghost.getDeltaMovement().y, 1e-9);
        assertEquals(0.1, ghost.getDeltaMovement().x, 1e-9);
        ghost.setPos(0.5, 7.5, 0.5);
        ghost.setDeltaMovement(0.0, 0.0, 0.0);
        settle.tick();
        assertEquals(-0.05, ghost.getDeltaMovement().y, 1e-9);
    }

    @Test
    void thePixieMovesOnTheCropsBesideIt() {
        // The crop above the origin needs farmland under it. The pixie spawns at x 1.5, in the
        // neighbouring column.
        ServerLevel level = TestWorld.floor(Blocks.FARMLAND);
        level.setBlock(TestWorld.ABOVE, TestWorld.block("autumn_sweet_potato_crop").defaultBlockState(), 3);
        PumpkinPixieEntity pixie = spawn(ModEntities.PUMPKIN_PIXIE.get(), level, 1.5);
        // After 99 ticks the crop is still at age 0, and the 100th tick ages it to 1, so the boost
        // fires on the pixie's 100th tick.
        for (int i = 0; i < 99; i++) pixie.tick();
        assertEquals(0, level.getBlockState(TestWorld.ABOVE).getValue(CropBlock.AGE));
        pixie.tick();
        assertEquals(1, level.getBlockState(TestWorld.ABOVE).getValue(CropBlock.AGE));
    }

    /**
     * A bare monster type for the scare test. It is built with MobCategory.MONSTER, so it counts
     * as a monster, unlike the raven.
     */
    static class Zombie extends Monster {
        Zombie(EntityType<? extends Monster> type, Level level) {
            super(type, level);
        }
    }

    @Test
    void theScarecrowPushesMonstersAwayAndLeavesAnimalsAlone() {
        ServerLevel level = TestWorld.floor();
        Mob scarecrow = spawn(ModEntities.BUTTON_SCARECROW.get(), level, 0.5);
        // The zombie stands two blocks on the +x side and the raven two on the -x side. After 40
        // scarecrow ticks the zombie must move in +x faster than 0.5 with hurtMarked set, the flag
        // Minecraft uses to send the new velocity, while the raven must not move at all.
        Zombie zombie = spawn(EntityType.Builder.of(Zombie::new, MobCategory.MONSTER).build("zombie"), level, 2.5);
        ScarfRavenEntity raven = spawn(ModEntities.SCARF_RAVEN.get(), level, -1.5);
        for (int i = 0; i < 40; i++) scarecrow.tick();
        assertTrue(zombie.getDeltaMovement().x > 0.5 && zombie.hurtMarked);
        assertEquals(0.0, raven.getDeltaMovement().lengthSqr());
    }

    @Test
    void theGhostRavenSkunkAndBatSpawnOnGrassInForests() throws IOException {
        // Grass is at the origin and stone everywhere else, so the spawn rules must pass above the
        // grass and fail at (1,1,0), above stone.
        ServerLevel level = TestWorld.floor(Blocks.GRASS_BLOCK);
        String modifier = TestWorld.resource("/data/cozy_spooky/neoforge/biome_modifier/forest_creatures.json");
        // The JSON is matched as text, so it must be written without spaces around the colons.
        assertTrue(modifier.contains("\"biomes\":\"#minecraft:is_forest\""));
        for (EntityType<?> type : List.of(ModEntities.SHEET_GHOST.get(), ModEntities.SCARF_RAVEN.get(),
                ModEntities.PUMPKIN_SKUNK.get(), ModEntities.PLUSH_BAT.get())) {
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, TestWorld.ABOVE, level.random));
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(1, 1, 0), level.random));
            // EntityType.toString is the registry id, as the egg test checks, so each type's id
            // must appear in a type field of the modifier.
            assertTrue(modifier.contains("\"type\":\"" + type + "\""), type::toString);
        }
    }
}
