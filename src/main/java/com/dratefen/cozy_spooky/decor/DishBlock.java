/*
 * A placeable food block that players eat from with an empty-hand right-click, one serving at a
 * time. Each block instance is configured with the id of the food item it represents, a serving
 * count, a collision box and whether it steams. Eating is done on the server, and the bite counter
 * in the blockstate decides when the block disappears. The block also breaks when its support
 * below stops being solid, and it shows steam or wax-sparkle particles on the client.
 */
package com.dratefen.cozy_spooky.decor;

import com.dratefen.cozy_spooky.item.PlaceableFoodItem;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A placed edible dish. Right-click eats one serving then advances "bites" (its 0-3 blockstate),
 *  removing the block after the last serving. */
public class DishBlock extends Block {
    /**
     * Bite counter stored in the blockstate; the serving count given to the constructor decides
     * how many bites remove the block.
     */
    public static final IntegerProperty BITES = IntegerProperty.create("bites", 0, 3);

    private final MapCodec<DishBlock> codec;
    private final ResourceLocation food;
    private final int servings;
    private final VoxelShape shape;
    private final boolean steams;

    /**
     * The box holds six coordinates in pixel units (0-16): min x, y, z, then max x, y, z.
     */
    public DishBlock(BlockBehaviour.Properties props, ResourceLocation food, int servings, double[] box, boolean steams) {
        super(props.noOcclusion());
        // The codec rebuilds the block with this same configuration, so the food id, servings, box
        // and steam flag stay the same through serialization.
        this.codec = simpleCodec(p -> new DishBlock(p, food, servings, box, steams));
        this.food = food;
        this.servings = servings;
        this.shape = Block.box(box[0], box[1], box[2], box[3], box[4], box[5]);
        this.steams = steams;
        // A freshly placed dish starts with no bites taken.
        this.registerDefaultState(this.stateDefinition.any().setValue(BITES, 0));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return this.codec;
    }

    /**
     * Looked up by id on each call rather than cached, so the item's registration order relative
     * to this block does not matter.
     */
    private Item item() {
        return BuiltInRegistries.ITEM.get(this.food);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // The candy corn basket has no food of its own; each bite eats a single candy corn instead.
        ItemStack eatStack = new ItemStack(this.item());
        FoodProperties fp = eatStack.get(DataComponents.FOOD);
        if (eatStack.is(BuiltInRegistries.ITEM.get(
                ResourceLocation.fromNamespaceAndPath("cozy_spooky", "candy_corn_basket")))) {
            eatStack = new ItemStack(BuiltInRegistries.ITEM.get(
                    ResourceLocation.fromNamespaceAndPath("cozy_spooky", "candy_corn")));
            fp = eatStack.get(DataComponents.FOOD);
        }
        // PASS lets the interaction fall through when the food has no food component or the player
        // is full and the food is not always edible.
        if (fp == null || !player.canEat(fp.canAlwaysEat())) return InteractionResult.PASS;

        // The client does not change state; it only reports success, and the server eats, advances
        // bites and removes the block.
        if (!level.isClientSide) {
            player.eat(level, eatStack.copy(), fp);
            // Let the dish item apply its own on-eaten effect.
            if (this.item() instanceof PlaceableFoodItem placeable) {
                placeable.onEaten(player);
            }
            // With 3 servings, bites go 0→1→2, and the third eat makes 3, which is not below 3, so
            // the block is removed instead.
            int bites = state.getValue(BITES) + 1;
            if (bites < this.servings) {
                level.setBlock(pos, state.setValue(BITES, bites), Block.UPDATE_ALL);
            } else {
                level.removeBlock(pos, false);
            }
            level.gameEvent(player, GameEvent.EAT, pos);
        }
        // Returns SUCCESS on the client, which swings the hand, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Pick-block gives the food item rather than a block item.
        return new ItemStack(this.item());
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Needs a solid block directly underneath.
        return level.getBlockState(pos.below()).isSolid();
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor,
                                     LevelAccessor level, BlockPos pos, BlockPos nPos) {
        // Only a change to the block below is checked; losing support turns the dish into air.
        return dir == Direction.DOWN && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Steaming dishes emit on about half of the display ticks, and others emit on one in six.
        if (this.steams && random.nextInt(2) == 0) {
            // shape.max(Y) is in block units, so the smoke appears just above the dish's top,
            // jittered slightly around the centre.
            level.addParticle(ParticleTypes.WHITE_SMOKE, pos.getX() + 0.5 + random.nextGaussian() * 0.06,
                    pos.getY() + this.shape.max(Direction.Axis.Y) + 0.05, pos.getZ() + 0.5 + random.nextGaussian() * 0.06,
                    0.0, 0.015, 0.0);
        } else if (!this.steams && random.nextInt(6) == 0) {
            level.addParticle(ParticleTypes.WAX_ON, pos.getX() + 0.5 + random.nextGaussian() * 0.15, pos.getY() + 0.3,
                    pos.getZ() + 0.5 + random.nextGaussian() * 0.15, 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BITES);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return this.shape;
    }
}
