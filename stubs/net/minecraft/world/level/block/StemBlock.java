// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Abstract here, unlike Minecraft's.
 */
public abstract class StemBlock extends BushBlock {
    protected StemBlock(Properties properties) { super(properties); }
}
