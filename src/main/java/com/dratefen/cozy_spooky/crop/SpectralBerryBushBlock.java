/*
 * Implements a bush that has three ages, 0 to 2. Random ticks raise the age by one until it
 * reaches 2, and from then on the bush stops receiving random ticks. Using the ripe bush with an
 * empty hand drops one stack of berries on the server and sets the bush back to age 1, so a single
 * later tick ripens it again. The berry item is looked up by its registry id each time, for both
 * the drop and the pick-block stack.
 */
package com.dratefen.cozy_spooky.crop;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/** A berry bush on grass or dirt: grows to age 2, where it glows and can be picked back to age 1. */
public class SpectralBerryBushBlock extends BushBlock {
    /**
     * Rebuilds the block from its Properties alone, because AGE needs no constructor argument.
     */
    public static final MapCodec<SpectralBerryBushBlock> CODEC = simpleCodec(SpectralBerryBushBlock::new);
    /**
     * Three ages: 0 and 1 are growing, and 2 is ripe and can be picked.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 2);
    /**
     * Resolved through the item registry at each use, so this block holds no reference to the item
     * class.
     */
    private static final ResourceLocation BERRIES = ResourceLocation.fromNamespaceAndPath("cozy_spooky", "spectral_berries");

    public SpectralBerryBushBlock(BlockBehaviour.Properties props) {
        super(props);
        // Every new bush starts at age 0.
        this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // A ripe bush is left out of random ticking entirely, so it stays at 2 until it is picked.
        return state.getValue(AGE) < 2;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(AGE);
        // The check repeats the ticking rule, so a tick that still arrives at age 2 leaves the
        // state as it is.
        if (age < 2) {
            // UPDATE_CLIENTS sends the new age to clients.
            level.setBlock(pos, state.setValue(AGE, age + 1), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // An unripe bush returns PASS, so the click does nothing here.
        if (state.getValue(AGE) < 2) return InteractionResult.PASS;
        // Only the server drops items and changes state; the client just reports success.
        if (!level.isClientSide) {
            // nextInt(2) is 0 or 1, so one stack of 1 or 2 berries pops out.
            popResource(level, pos, new ItemStack(BuiltInRegistries.ITEM.get(BERRIES), 1 + level.random.nextInt(2)));
            // The bush goes back to age 1, not 0, so it is one growth step from ripe again.
            level.setBlock(pos, state.setValue(AGE, 1), Block.UPDATE_CLIENTS);
        }
        // Gives SUCCESS on the client, so the arm swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Pick-block gives the berries whatever the age.
        return new ItemStack(BuiltInRegistries.ITEM.get(BERRIES));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
