// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    public RandomStrollGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }
    @Override public boolean canUse() { return !mob.isVehicle() && mob.getRandom().nextInt(120) == 0; }
    @Override public boolean canContinueToUse() { return mob.getNavigation().isInProgress(); }
    @Override public void start() {
        // The target is a raw ±10 offset at the same height, without Minecraft's walkable-position
        // search.
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY(),
                mob.getZ() + mob.getRandom().nextInt(21) - 10, speed);
    }
}
