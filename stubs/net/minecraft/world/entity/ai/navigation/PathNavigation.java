// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PathNavigation {
    private BlockPos target;
    public PathNavigation(Mob mob, Level level) { }
    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = BlockPos.containing(x, y, z);
        // This always succeeds without pathfinding, and the target stays until stop is called.
        return true;
    }
    public boolean isInProgress() { return target != null; }
    public void stop() { target = null; }
    public BlockPos getTargetPos() { return target; }
}
