package com.dratefen.cozy_spooky.decor;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** The cozy jack-o'-lantern: a full block that faces the player who places it, as furniture does. */
public class FaceLanternBlock extends FurnitureBlock {
    private static final double[][] FULL = {{0, 0, 0, 16, 16, 16}};

    public FaceLanternBlock(BlockBehaviour.Properties props) {
        super(props, FULL);
    }
}
