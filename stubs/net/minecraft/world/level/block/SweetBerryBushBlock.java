// Stand-in for Minecraft's SweetBerryBushBlock.
package net.minecraft.world.level.block;

public abstract class SweetBerryBushBlock extends BushBlock {
    protected SweetBerryBushBlock(Properties properties) { super(properties); }
}
