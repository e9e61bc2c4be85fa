package com.dratefen.cozy_spooky.mech;

import com.dratefen.cozy_spooky.crop.SpectralBerryBushBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Crop growth boost and the scare pulse — pure block and entity manipulation.
 */
public final class CropBoost {

    private CropBoost() {}

    /**
     * Give every crop-like block inside a box around {@code centre}
     * ({@code radius} blocks horizontally, 2 blocks vertically) exactly one
     * random tick, so growth goes through the block's own rules.
     */
    public static void tick(ServerLevel level, BlockPos centre, int radius) {
        // The box is (2r+1) × 5 × (2r+1). For example, radius 4 gives 9 × 5 × 9 = 405 positions.
        for (BlockPos pos : BlockPos.betweenClosed(
                centre.offset(-radius, -2, -radius), centre.offset(radius, 2, radius))) {
            BlockState state = level.getBlockState(pos);
            var block = state.getBlock();
            boolean crop = block instanceof CropBlock
                    || block instanceof StemBlock
                    || block instanceof SweetBerryBushBlock
                    || block instanceof SpectralBerryBushBlock;
            // Only states that random-tick on their own get the extra tick, so the block's own
            // growth rules still decide.
            if (!crop || !state.isRandomlyTicking()) {
                continue;
            }
            // betweenClosed reuses one mutable position, so the block gets its own immutable copy.
            state.randomTick(level, pos.immutable(), level.random);
        }
    }

    /**
     * Any monster within range is shoved directly away from {@code scarer},
     * and marked so the new motion is sent to clients.
     */
    public static void scare(Entity scarer, double radius) {
        for (Monster monster : scarer.level().getEntitiesOfClass(
                Monster.class, scarer.getBoundingBox().inflate(radius))) {
            Vec3 away = monster.position().subtract(scarer.position());
            // A monster straight above or below has no horizontal direction, so it falls back to
            // +x.
            if (away.horizontalDistanceSqr() < 0.0001) {
                away = new Vec3(1, 0, 0);
            }
            // knockback pushes against the given direction, so the negated offset sends the
            // monster away from the scarer.
            monster.knockback(0.6, -away.x, -away.z);
            monster.hurtMarked = true;
        }
    }
}
