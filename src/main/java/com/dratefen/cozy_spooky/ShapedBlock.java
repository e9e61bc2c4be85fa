package com.dratefen.cozy_spooky;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A block with a fixed, non-full collision/outline shape (e.g. furniture), built from explicit boxes.
 */
public class ShapedBlock extends Block {

    /** Sturdy table: 4 corner legs + a top slab. */
    public static final VoxelShape TABLE = boxes(
            new double[]{0, 13, 0, 16, 16, 16},    // top
            new double[]{1, 0, 1, 3, 13, 3},       // leg
            new double[]{13, 0, 1, 15, 13, 3},
            new double[]{1, 0, 13, 3, 13, 15},
            new double[]{13, 0, 13, 15, 13, 15}
    );

    /** Lantern: a small base + narrowing body + a cap. */
    public static final VoxelShape LANTERN = boxes(
            new double[]{4, 0, 4, 12, 2, 12},      // base
            new double[]{5, 2, 5, 11, 9, 11},      // body
            new double[]{6, 9, 6, 10, 11, 10},     // neck
            new double[]{7, 11, 7, 9, 13, 9}       // cap
    );

    /** Crystal cluster: a tall central spire flanked by four shorter shards. */
    public static final VoxelShape CRYSTAL = boxes(
            new double[]{6, 0, 6, 10, 12, 10},     // center spire
            new double[]{2, 0, 3, 5, 7, 6},        // shard north-west
            new double[]{11, 0, 10, 14, 9, 13},    // shard south-east
            new double[]{10, 0, 2, 13, 5, 5},      // shard north-east
            new double[]{3, 0, 10, 6, 4, 13}       // shard south-west
    );

    /** Tall pedestal: a base plinth, a column, and a wider capital slab on top. */
    public static final VoxelShape PEDESTAL = boxes(
            new double[]{1, 0, 1, 15, 3, 15},      // base
            new double[]{4, 3, 4, 12, 13, 12},     // column
            new double[]{2, 13, 2, 14, 16, 14}     // capital
    );

    private final VoxelShape shape;

    public ShapedBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        // The shape is not a full cube, so occlusion is turned off. Otherwise neighbouring faces
        // would be culled and leave visible gaps around the block.
        super(properties.noOcclusion());
        this.shape = shape;
    }

    /**
     * Returns the same shape for every state and context. Collision uses it too unless it is
     * overridden.
     */
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }

    /**
     * Each array is minX, minY, minZ, maxX, maxY, maxZ in sixteenths of a block, so the table
     * top's 13 to 16 spans 0.8125 to 1.0 of the block. Every array needs six values, and passing
     * no arrays yields an empty shape.
     */
    private static VoxelShape boxes(double[]... boxes) {
        VoxelShape shape = Shapes.empty();
        for (double[] b : boxes) {
            shape = Shapes.or(shape, Block.box(b[0], b[1], b[2], b[3], b[4], b[5]));
        }
        return shape;
    }
}
