package com.dratefen.cozy_spooky.decor;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Mount used by {@link FurnitureBlock seats}: it discards itself once it has no
 *  passenger or the block at its position is no longer a seat. */
public class SeatEntity extends Entity {
    /**
     * This must be assigned before sit runs, because sit calls get() without a check.
     */
    public static Supplier<EntityType<SeatEntity>> TYPE;

    public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
        super(type, level);
        // noPhysics lets the seat rest inside the furniture's shape without being pushed out.
        this.noPhysics = true;
    }

    /** Spawns a seat at the block and mounts the sitter. Returns false if occupied,
     *  if the seat could not be created, or if mounting fails. */
    public static boolean sit(Level level, BlockPos pos, double height, Direction facing,
                              LivingEntity sitter) {
        // Only one seat may exist per block: any SeatEntity in the block's cube marks it occupied.
        if (!level.getEntitiesOfClass(SeatEntity.class, new AABB(pos)).isEmpty()) {
            return false;
        }
        SeatEntity seat = TYPE.get().create(level);
        if (seat == null) return false;
        // The seat height is measured from the block's floor. Yaw follows the furniture's facing.
        seat.moveTo(pos.getX() + 0.5, pos.getY() + height, pos.getZ() + 0.5, facing.toYRot(), 0);
        // If mounting fails, the seat is left without a passenger and tick discards it.
        level.addFreshEntity(seat);
        return sitter.startRiding(seat);
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server decides removal.
        if (!level().isClientSide) {
            BlockState state = level().getBlockState(blockPosition());
            // The seat also goes away once its block is broken, replaced, or stops being a seat.
            if (getPassengers().isEmpty()
                    || !(state.getBlock() instanceof FurnitureBlock fb) || !fb.isSeat()) {
                discard();
            }
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        // A zero offset leaves seatHeight alone to set where the passenger sits.
        return Vec3.ZERO; // sit exactly at the seat
    }

    @Override
    public Vec3 getDismountLocationForPassenger(LivingEntity passenger) {
        // Dismount in front of the seat instead of inside the furniture.
        BlockState state = level().getBlockState(blockPosition());
        if (state.hasProperty(FurnitureBlock.FACING)) {
            Direction facing = state.getValue(FurnitureBlock.FACING);
            BlockPos front = blockPosition().relative(facing);
            // The seat only uses the front block when it has no collision. Otherwise it falls back
            // to the default location.
            if (level().getBlockState(front).getCollisionShape(level(), front).isEmpty()) {
                return Vec3.atBottomCenterOf(front);
            }
        }
        return super.getDismountLocationForPassenger(passenger);
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // A seat holds at most one passenger.
        return getPassengers().isEmpty();
    }
}
