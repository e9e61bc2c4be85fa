package com.dratefen.cozy_spooky.item;

import com.dratefen.cozy_spooky.ModDecor;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** A dish: used on a block it sets down its placed block, used in the air it is eaten if it has food. */
public class PlaceableFoodItem extends BlockItem {
    /** 60 seconds of Autumn Warmth for each warm serving. */
    private static final int WARMTH_TICKS = 1200;

    private final boolean warm;

    public PlaceableFoodItem(Block placed, Properties props, boolean warm) {
        super(placed, props);
        this.warm = warm;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack rest = super.finishUsingItem(stack, level, entity);
        if (!level.isClientSide && entity instanceof Player player) {
            onEaten(player);
        }
        return rest;
    }

    /** The dish's own effect, for a serving eaten from the hand or from the placed block. */
    public void onEaten(Player player) {
        if (this.warm) {
            player.addEffect(new MobEffectInstance(ModDecor.AUTUMN_WARMTH, WARMTH_TICKS));
        }
    }
}
