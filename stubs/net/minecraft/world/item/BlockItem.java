// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public Block getBlock() { return block; }
    @Override public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        if (!place.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.getStateForPlacement(place);
        if (state == null || !state.canSurvive(place.getLevel(), place.getClickedPos())) return InteractionResult.FAIL;
        Level level = place.getLevel();
        // Unlike Minecraft, no place sound, game event or setPlacedBy follows the placement.
        level.setBlock(place.getClickedPos(), state, Block.UPDATE_ALL);
        place.getItemInHand().consume(1, place.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
