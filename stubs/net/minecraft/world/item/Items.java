// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    /**
     * Only AIR is declared.
     */
    public static final Item AIR = BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace("air"));
}
