// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

/**
 * Unlike NeoForge's DeferredBlock, this stub does not implement ItemLike.
 */
public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> {
    protected DeferredBlock(ResourceKey<Block> key) { super(key); }
}
