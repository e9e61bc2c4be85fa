/*
 * Makes a block that reacts to entities moving inside it. entityInside skips nearly still
 * entities. It then rolls separately on each side: the client sometimes scatters particles drawn
 * from this block's own state, and the server sometimes plays a leaf step sound heard nearby.
 */
package com.dratefen.cozy_spooky.decor;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Leaf pile: leaves scatter and rustle when something moves through it. */
public class LeafPileBlock extends Block {
    public static final MapCodec<LeafPileBlock> CODEC = simpleCodec(LeafPileBlock::new);

    public LeafPileBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // 0.003 is a squared speed, about 0.055 blocks per tick, so standing or very slow entities
        // trigger nothing.
        if (entity.getDeltaMovement().lengthSqr() <= 0.003) return;
        // On the client, one call in three sends three particles upward, spread around the entity
        // and 0.4 to 0.9 above the pile's base.
        if (level.isClientSide && level.random.nextInt(3) == 0) {
            BlockParticleOption leaf = new BlockParticleOption(ParticleTypes.BLOCK, state);
            for (int i = 0; i < 3; i++) {
                level.addParticle(leaf,
                        entity.getX() + level.random.nextGaussian() * 0.3,
                        pos.getY() + 0.4 + level.random.nextFloat() * 0.5,
                        entity.getZ() + level.random.nextGaussian() * 0.3,
                        0, 0.1, 0);
            }
        } else if (!level.isClientSide && level.random.nextInt(8) == 0) {
            // A null player sends the sound to everyone nearby, including the mover; it plays on
            // one server call in eight, at pitch 0.9 to 1.2.
            level.playSound(null, pos, SoundEvents.AZALEA_LEAVES_STEP, SoundSource.BLOCKS,
                    0.6F, 0.9F + level.random.nextFloat() * 0.3F);
        }
    }
}
