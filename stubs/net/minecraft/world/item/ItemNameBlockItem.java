// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

/**
 * Overrides nothing here; Minecraft's takes its name from the item, not the block.
 */
public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
}
