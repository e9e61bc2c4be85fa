// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO;
    public boolean noPhysics, hurtMarked;
    public int tickCount;
    private boolean onGround, removed, noGravity, shiftKeyDown;
    private int ticksFrozen;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public void tick() {
        tickCount++;
        for (Entity passenger : passengers) { positionRider(passenger); }
    }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public int getBlockX() { return blockPosition().getX(); }
    public int getBlockY() { return blockPosition().getY(); }
    public int getBlockZ() { return blockPosition().getZ(); }
    public void setPos(double x, double y, double z) { this.position = new Vec3(x, y, z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setRot(yRot, xRot);
        this.yRotO = yRot;
    }
    /**
     * Moves by the full motion with no block collision and never updates onGround, unlike
     * Minecraft. It then calls entityInside for every block the box touches.
     */
    public void move(MoverType type, Vec3 motion) {
        setPos(position.x + motion.x, position.y + motion.y, position.z + motion.z);
        AABB box = getBoundingBox();
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX(), box.minY(), box.minZ()),
                BlockPos.containing(box.maxX() - 1.0E-7, box.maxY() - 1.0E-7, box.maxZ() - 1.0E-7))) {
            level.getBlockState(pos).entityInside(level, pos, this);
        }
    }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    /**
     * Stores the angles as given, while Minecraft first takes each modulo 360.
     */
    protected void setRot(float yRot, float xRot) { setYRot(yRot); setXRot(xRot); }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public AABB getBoundingBox() {
        EntityDimensions size = type.getDimensions();
        double half = size.width() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + size.height(), getZ() + half);
    }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticksFrozen) { this.ticksFrozen = ticksFrozen; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }
    public boolean isPushable() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; new ArrayList<>(passengers).forEach(Entity::stopRiding); stopRiding(); }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Plays at the block position, not at the exact coordinates Minecraft uses, and has no
        // silent check.
        if (sound != null) { level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch); }
    }
    /**
     * Spawns an item even for an empty stack or on the client, where Minecraft returns null.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }
    public boolean startRiding(Entity vehicle) {
        // Fails if the entity already rides anything, while Minecraft dismounts it first and then
        // mounts the new vehicle.
        if (vehicle == this.vehicle || this.vehicle != null || !vehicle.canAddPassenger(this)) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }
    public void stopRiding() {
        Entity old = vehicle;
        if (old == null) return;
        vehicle = null;
        old.passengers.remove(this);
        if (this instanceof LivingEntity living) {
            Vec3 to = old.getDismountLocationForPassenger(living);
            setPos(to.x, to.y, to.z);
        }
    }
    protected void positionRider(Entity passenger) {
        Vec3 at = position.add(getPassengerAttachmentPoint(passenger, type.getDimensions(), 1.0F));
        passenger.setPos(at.x, at.y, at.z);
    }
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        return new Vec3(0.0, dimensions.height(), 0.0);
    }
    public Vec3 getDismountLocationForPassenger(LivingEntity passenger) {
        return new Vec3(getX(), getBoundingBox().maxY(), getZ());
    }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public LivingEntity getControllingPassenger() { return null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public boolean isPassenger() { return vehicle != null; }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    protected void addAdditionalSaveData(CompoundTag tag) { }
}
