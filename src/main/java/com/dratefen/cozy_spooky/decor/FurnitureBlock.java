/*
 * Builds a decorative block that faces one of the four horizontal directions, whose shape is a
 * union of boxes authored for north and rotated by turned. The constructor computes all four
 * shapes once, and getShape looks them up by the FACING state; getStateForPlacement turns the
 * front toward the placer. A non-negative seat height makes an empty-hand use spawn a SeatEntity
 * on the server. The Ambient kind passed in at construction selects which client particles
 * animateTick emits.
 */
package com.dratefen.cozy_spooky.decor;

import com.mojang.serialization.MapCodec;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Non-full multi-box furniture: picnic basket, armchair, tea cauldron, craft shelf,
 *  candle contraptions. Shapes authored facing north and rotated to the four
 *  cardinal directions; seats spawn a {@link SeatEntity} to sit on. */
public class FurnitureBlock extends HorizontalDirectionalBlock {
    /**
     * Per-instance codec that rebuilds the block with the same boxes, seat height and ambient
     * kind, since simpleCodec only supplies Properties.
     */
    private final MapCodec<FurnitureBlock> codec;

    // Shared shape boxes (north facing: x1,y1,z1,x2,y2,z2).
    public static final double[][] PICNIC_BASKET = {
            {2, 0, 4, 14, 7, 12},       // body
            {3, 7, 7.5, 13, 13, 8.5}};  // handle
    public static final double[][] PUMPKIN_ARMCHAIR = {
            {1, 0, 1, 15, 8, 15},       // seat base
            {1, 8, 12, 15, 16, 15},     // backrest
            {1, 8, 2, 3, 10, 12},       // left arm
            {13, 8, 2, 15, 10, 12}};    // right arm
    public static final double[][] TEA_CAULDRON = {
            {3, 0, 3, 13, 11, 13}};
    public static final double[][] CRAFT_SHELF = {
            {0, 0, 8, 16, 16, 16}};     // back half of the block
    public static final double[][] CANDLE_RING = {
            {3, 7, 3, 13, 13, 13}};     // bounding box over the ring
    public static final double[][] CANDLE_CUP = {
            {5, 0, 5, 12.5, 8, 11}};    // bounding box

    /** Particle effect this block shows on client ticks. */
    public enum Ambient { NONE, TEA, CANDLES, CANDLE_CUP, POTIONS }

    /**
     * Filled in the constructor for the four horizontal directions only, which are the only values
     * FACING can hold.
     */
    private final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
    private final double seatHeight;  // < 0 = not a seat
    private final Ambient ambient;

    /**
     * Seat height -1 makes the block not a seat, and Ambient.NONE gives it no particles.
     */
    public FurnitureBlock(BlockBehaviour.Properties props, double[][] boxes) {
        this(props, boxes, -1, Ambient.NONE);
    }

    /**
     * seatHeight is in blocks above the block's bottom; SeatEntity.sit adds it to pos.getY() to
     * place the seat.
     */
    public FurnitureBlock(BlockBehaviour.Properties props, double[][] boxes, double seatHeight, Ambient ambient) {
        // noOcclusion keeps neighbouring faces rendered, because these shapes do not fill the
        // block.
        super(props.noOcclusion());
        codec = simpleCodec(p -> new FurnitureBlock(p, boxes, seatHeight, ambient));
        this.seatHeight = seatHeight;
        this.ambient = ambient;
        for (Direction d : Direction.Plane.HORIZONTAL) {
            VoxelShape shape = Shapes.empty();
            // Each box is rotated on its own and OR-ed into one shape, so multi-box pieces such as
            // the armchair keep their gaps.
            for (double[] b : boxes) shape = Shapes.or(shape, turned(b, d));
            shapes.put(d, shape);
        }
        // Valid only after the superclass constructor has run createBlockStateDefinition, which
        // adds FACING.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    public boolean isSeat() {
        return seatHeight >= 0;
    }

    /**
     * Rotates a north-authored box about the block's vertical centre axis; y is kept, and each
     * case swaps and subtracts so min stays below max. For example, CRAFT_SHELF {0,0,8,16,16,16}
     * becomes x 0–8 for EAST, z 0–8 for SOUTH and x 8–16 for WEST.
     */
    static VoxelShape turned(double[] b, Direction dir) {
        double ax = b[0], az = b[2], bx = b[3], bz = b[5];
        return switch (dir) {
            case EAST -> Block.box(16 - bz, b[1], ax, 16 - az, b[4], bx);
            case SOUTH -> Block.box(16 - bx, b[1], 16 - bz, 16 - ax, b[4], 16 - az);
            case WEST -> Block.box(az, b[1], 16 - bx, bz, b[4], 16 - ax);
            default -> Block.box(ax, b[1], az, bx, b[4], bz); // NORTH identity
        };
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return codec;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The block faces back at the placer; a player looking north places it facing SOUTH.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // A seat is taken only without secondary use and when the player is not already riding, so
        // secondary use falls through to the default interaction.
        if (isSeat() && !player.isSecondaryUseActive() && !player.isPassenger()) {
            if (!level.isClientSide) {
                // Only the server spawns the seat entity; the boolean that sit returns is not
                // checked here.
                SeatEntity.sit(level, pos, seatHeight, state.getValue(FACING), player);
            }
            // Reports success on both sides, so the client swings the arm even though it spawns
            // nothing.
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        return super.useWithoutItem(state, level, pos, player, hit);
    }

    /** Client-side idle particles for the block's ambient kind. */
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Centres particles horizontally in the block; y starts at the block's bottom and the
        // offsets below are in blocks.
        double x = pos.getX() + 0.5;
        double y = pos.getY();
        double z = pos.getZ() + 0.5;
        switch (ambient) {
            case TEA -> {
                if (random.nextInt(3) == 0) {
                    level.addParticle(ParticleTypes.WHITE_SMOKE,
                            x + random.nextGaussian() * 0.12, y + 0.7, z + random.nextGaussian() * 0.12,
                            0, 0.02, 0);
                }
                if (random.nextInt(9) == 0) {
                    level.addParticle(ParticleTypes.HEART, x, y + 0.9, z, 0, 0, 0);
                }
            }
            case CANDLES -> {
                // Four fixed flame points 0.3 blocks from the centre on each axis; they do not
                // turn with FACING.
                double[][] candles = {{0, -0.3}, {0, 0.3}, {-0.3, 0}, {0.3, 0}};
                for (double[] c : candles) {
                    if (random.nextInt(4) == 0) {
                        level.addParticle(ParticleTypes.SMALL_FLAME,
                                x + c[0], y + 0.83, z + c[1], 0, 0, 0);
                    }
                }
                if (random.nextInt(5) == 0) {
                    level.addParticle(ParticleTypes.WAX_OFF,
                            x + random.nextGaussian() * 0.3, y + 0.9, z + random.nextGaussian() * 0.3, 0, 0, 0);
                }
            }
            case CANDLE_CUP -> {
                // Emits a flame on every call, with no random gate, unlike the other kinds.
                level.addParticle(ParticleTypes.SMALL_FLAME, x, y + 0.5, z, 0, 0, 0);
                if (random.nextInt(3) == 0) {
                    level.addParticle(ParticleTypes.SMOKE, x, y + 0.6, z, 0, 0.01, 0);
                }
            }
            case POTIONS -> {
                if (random.nextInt(6) == 0) {
                    level.addParticle(ParticleTypes.WITCH,
                            x + random.nextGaussian() * 0.25, y + 0.5 + random.nextFloat() * 0.4,
                            z + random.nextGaussian() * 0.25, 0, 0, 0);
                }
            }
            // NONE, and any other value, emits nothing.
            default -> { }
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return shapes.get(state.getValue(FACING));
    }
}
