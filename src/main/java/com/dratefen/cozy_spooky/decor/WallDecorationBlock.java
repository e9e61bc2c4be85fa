/*
 * Implements a thin panel that hangs on the side of a block. Placement takes the clicked side face
 * as FACING, so the supporting block always lies opposite FACING. canSurvive checks that this
 * supporting block is solid, and updateShape re-runs the check only when that neighbour changes,
 * turning the panel into air once its support is gone. The collision and outline shape is one
 * panel rotated by the shared FurnitureBlock.turned helper.
 */
package com.dratefen.cozy_spooky.decor;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Garland and wreath: hang on the side of the clicked block, facing away from it, and fall when it goes. */
public class WallDecorationBlock extends HorizontalDirectionalBlock {
    /**
     * The codec is built from Properties only, since FACING is block state.
     */
    public static final MapCodec<WallDecorationBlock> CODEC = simpleCodec(WallDecorationBlock::new);
    /** A thin panel against the wall, authored facing north (the wall is to the south). */
    private static final double[] PANEL = {0, 0, 14, 16, 16, 16};

    public WallDecorationBlock(BlockBehaviour.Properties props) {
        // noOcclusion keeps the wall's face visible behind the thin panel.
        super(props.noOcclusion());
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Only a side face can carry it; a top or bottom face places nothing.
        Direction face = ctx.getClickedFace();
        if (face.getAxis() == Direction.Axis.Y) return null;
        // FACING is the clicked face, so it points away from the wall. For example, clicking the
        // east face of a block stores EAST, and the wall is then to the west.
        return this.defaultBlockState().setValue(FACING, face);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // The block behind the panel, opposite FACING, must be solid.
        return level.getBlockState(pos.relative(state.getValue(FACING).getOpposite())).isSolid();
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor,
                                     LevelAccessor level, BlockPos pos, BlockPos nPos) {
        // Neighbour changes on any other side keep the state. A change on the wall side that
        // leaves no solid support replaces the panel with air.
        return dir == state.getValue(FACING).getOpposite() && !state.canSurvive(level, pos)
                ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The panel is rotated to match FACING. For EAST, the tests expect the box from x 0 to
        // 2/16, flat against the wall on the west.
        return FurnitureBlock.turned(PANEL, state.getValue(FACING));
    }
}
