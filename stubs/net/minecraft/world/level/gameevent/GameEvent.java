// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.*;

public record GameEvent(int notificationRadius) {
    public static final Holder<GameEvent> EAT = Holder.direct(new GameEvent(16));
}
