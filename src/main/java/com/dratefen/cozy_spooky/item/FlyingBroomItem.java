package com.dratefen.cozy_spooky.item;

import com.dratefen.cozy_spooky.ModDecor;
import com.dratefen.cozy_spooky.decor.FlyingBroomEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/** Sets a flying broom down on the clicked face; hitting the broom packs it back into this item. */
public class FlyingBroomItem extends Item {

    public FlyingBroomItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        if (!level.isClientSide) {
            FlyingBroomEntity broom = ModDecor.FLYING_BROOM.get().create(level);
            if (broom == null) return InteractionResult.FAIL;
            BlockPos pos = ctx.getClickedPos().relative(ctx.getClickedFace());
            broom.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, ctx.getRotation(), 0.0F);
            level.addFreshEntity(broom);
            // Creative players keep the item.
            ctx.getItemInHand().consume(1, ctx.getPlayer());
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
