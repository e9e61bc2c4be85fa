package com.dratefen.cozy_spooky.crop;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** A farmland crop of eight ages whose seed item, and pick-block item, is looked up by id. */
public class CozyCropBlock extends CropBlock {
    private final ResourceLocation seedId;

    public CozyCropBlock(BlockBehaviour.Properties props, ResourceLocation seedId) {
        super(props);
        this.seedId = seedId;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return BuiltInRegistries.ITEM.get(this.seedId);
    }
}
