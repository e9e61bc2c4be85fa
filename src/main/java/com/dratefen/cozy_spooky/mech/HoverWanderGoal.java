package com.dratefen.cozy_spooky.mech;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Hover wandering: picks a free air block between {@code low} and
 * {@code high} blocks above the ground under a random spot within
 * {@code range} and navigates there.
 */
public class HoverWanderGoal extends Goal {

    private final PathfinderMob mob;
    private final double speed;
    private final int range;
    private final int low;
    private final int high;

    /**
     * nextInt needs a positive bound, so range must be at least 0 and low no greater than high.
     */
    public HoverWanderGoal(PathfinderMob mob, double speed, int range, int low, int high) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.low = low;
        this.high = high;
        // The MOVE flag keeps other movement goals from running alongside this one.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (mob.isVehicle() || mob.getNavigation().isInProgress()) {
            return false;
        }
        // Pick a new hover spot when grounded, and only rarely mid-air.
        return mob.onGround() || mob.getRandom().nextInt(reducedTickDelay(30)) == 0;
    }

    @Override
    public boolean canContinueToUse() {
        return mob.getNavigation().isInProgress();
    }

    @Override
    public void start() {
        Level level = mob.level();
        // If all ten tries fail, no path is set, so canContinueToUse is false and the goal ends.
        for (int attempt = 0; attempt < 10; attempt++) {
            // The offset spans -range to +range. For example, range 8 gives -8 to 8.
            int x = mob.getBlockX() + mob.getRandom().nextInt(range * 2 + 1) - range;
            int z = mob.getBlockZ() + mob.getRandom().nextInt(range * 2 + 1) - range;
            // Start 3 blocks above our own level so rising slopes count.
            BlockPos ground = groundBelow(level, new BlockPos(x, mob.getBlockY() + 3, z));
            if (ground == null) {
                continue;
            }
            int height = low + mob.getRandom().nextInt(high - low + 1);
            BlockPos target = ground.above(height);
            // Only the target block is checked. Obstacles along the way are left to navigation.
            if (!level.getBlockState(target).isAir()) {
                continue; // blocks in the way — try another spot
            }
            if (mob.getNavigation().moveTo(
                    target.getX() + 0.5, target.getY(), target.getZ() + 0.5, speed)) {
                return;
            }
        }
    }

    /**
     * Position just above the first block with collision or fluid at or below
     * {@code from}, searching 12 blocks down; null if none is found.
     */
    static BlockPos groundBelow(Level level, BlockPos from) {
        BlockPos.MutableBlockPos p = from.mutable();
        // Scans from `from` down to 11 blocks below it. Fluid counts as ground, so the mob hovers
        // over water.
        for (int i = 0; i < 12; i++) {
            if (!level.getBlockState(p).getCollisionShape(level, p).isEmpty()
                    || !level.getFluidState(p).isEmpty()) {
                return p.above().immutable();
            }
            p.move(0, -1, 0);
        }
        return null;
    }

    /**
     * Damps vertical motion while the mob isn't navigating, and makes it drift
     * down when it floats more than {@code high + 1} blocks above the ground.
     */
    public static class Settle extends Goal {
        private final PathfinderMob mob;
        private final int high;

        public Settle(PathfinderMob mob, int high) {
            this.mob = mob;
            this.high = high;
        }

        @Override
        public boolean canUse() {
            // It has no flags, so it runs alongside movement goals.
            return !mob.isVehicle();
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        @Override
        public void tick() {
            Vec3 m = mob.getDeltaMovement();
            double y = mob.getNavigation().isInProgress()
                    ? m.y                      // navigating: keep vertical motion
                    : m.y * 0.6;               // idle: damp vertical motion
            // Too high above the ground: drift down.
            BlockPos ground = HoverWanderGoal.groundBelow(mob.level(), mob.blockPosition());
            // With high 4, drifting starts above 5 blocks. There is no drift when no ground lies
            // within 12 blocks.
            if (ground != null && mob.getY() - ground.getY() > high + 1) {
                // min keeps any faster fall that is already under way.
                y = Math.min(y, -0.05);
            }
            mob.setDeltaMovement(m.x, y, m.z);
        }
    }
}
