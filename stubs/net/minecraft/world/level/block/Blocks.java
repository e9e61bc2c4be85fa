// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only five blocks, looked up by id, not registered.
 */
public final class Blocks {
    public static final Block AIR = get("air");
    public static final Block STONE = get("stone");
    public static final Block DIRT = get("dirt");
    public static final Block GRASS_BLOCK = get("grass_block");
    public static final Block FARMLAND = get("farmland");
    private static Block get(String name) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(name));
    }
}
