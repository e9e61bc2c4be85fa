// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.food.*;

public final class DataComponents {
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
}
