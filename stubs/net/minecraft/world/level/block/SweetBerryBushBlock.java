// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Abstract here, unlike Minecraft's.
 */
public abstract class SweetBerryBushBlock extends BushBlock {
    protected SweetBerryBushBlock(Properties properties) { super(properties); }
}
