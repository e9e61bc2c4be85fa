// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float range;
    private LivingEntity lookAt;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.range = range;
        setFlags(EnumSet.of(Flag.LOOK));
    }
    /**
     * There is no random start chance, and the first match is taken rather than the nearest,
     * unlike Minecraft.
     */
    @Override public boolean canUse() {
        lookAt = mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(range)).stream()
                .filter(e -> e != mob).findFirst().orElse(null);
        return lookAt != null;
    }
    @Override public void tick() {
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(lookAt.getZ() - mob.getZ(), lookAt.getX() - mob.getX())) - 90.0F;
    }
}
