// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState();
    /**
     * Emptiness here means being the EMPTY instance, while Minecraft asks the fluid's type.
     */
    public boolean isEmpty() { return this == EMPTY; }
}
