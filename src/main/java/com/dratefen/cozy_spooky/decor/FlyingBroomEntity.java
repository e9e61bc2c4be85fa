/*
 * A rideable flying broom mob with no AI goals, steered by the player riding it. Only a player
 * first passenger controls it. tickRidden turns the broom to match the rider's view,
 * getRiddenInput shapes the key input, and travel turns that into 3D momentum flight with an
 * altitude ceiling measured by heightAboveGround. Without a player rider it falls like any mob,
 * but it takes no fall damage and never despawns. A player's hit while it is empty packs it back
 * into its item, and the client shows a leaf trail and a looping idle animation.
 */
package com.dratefen.cozy_spooky.decor;

import com.dratefen.cozy_spooky.ModSounds;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The Flying Broom: a rideable mob. A plain right-click mounts it and takes the controls, running the
 *  custom momentum flight from {@link #tickRidden}/{@link #travel}. Hitting it turns it back into the item. */
public class FlyingBroomEntity extends Mob implements GeoEntity {
    public static Supplier<EntityType<FlyingBroomEntity>> TYPE;

    private static final ResourceLocation ITEM = ResourceLocation.fromNamespaceAndPath("cozy_spooky", "flying_broom");
    private static final ResourceLocation LEAVES = ResourceLocation.fromNamespaceAndPath("cozy_spooky", "autumn_leaf_pile");
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.cozy_spooky.flying_broom.idle");

    private static final double MAX_HEIGHT = 6.0; // blocks above ground before it is forced to descend
    /**
     * Used both as the FLYING_SPEED attribute default and as the fixed scale for the target
     * velocity in travel.
     */
    private static final double SPEED = 0.3;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public FlyingBroomEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FLYING_SPEED, SPEED);
    }

    @Override
    protected void registerGoals() {
    }

    // ---- right-click: mount and take the controls ----

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Mounting happens only on an empty broom and when the player is not sneaking; anything
        // else goes to the normal mob interaction.
        if (!this.isVehicle() && !player.isSecondaryUseActive()) {
            // The server performs the mount and plays the whoosh, and the client returns success
            // so the hand swings.
            if (!this.level().isClientSide && player.startRiding(this)) {
                this.playSound(ModSounds.event("broom_whoosh"), 0.8F, 1.0F); // take off
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }

    // ---- hit by a player: pack it back into the item ----

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Damage such as /kill that bypasses invulnerability still goes through normal health
        // damage.
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return super.hurt(source, amount);
        // Damage from non-players, damage on the client and any hit while the broom is ridden are
        // ignored, and the method returns false.
        if (!this.level().isClientSide && source.getEntity() instanceof Player player && !this.isVehicle()) {
            // Creative players pick the broom up without getting an item drop.
            if (!player.getAbilities().instabuild) {
                this.spawnAtLocation(new ItemStack(BuiltInRegistries.ITEM.get(ITEM)));
            }
            this.playSound(SoundEvents.ITEM_PICKUP, 0.6F, 1.0F);
            this.discard();
            return true;
        }
        return false;
    }

    // ---- ridden flight ----

    @Override
    public LivingEntity getControllingPassenger() {
        // Non-player passengers ride without steering, because null leaves the broom uncontrolled.
        return this.getFirstPassenger() instanceof Player p ? p : null;
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dims, float scale) {
        // Raise the rider so they sit on top of the broom.
        return new Vec3(0.0, 0.35, 0.0);
    }

    @Override
    protected void tickRidden(Player player, Vec3 travelVector) {
        super.tickRidden(player, travelVector);
        // Pitch is halved so the broom tilts less than the rider looks.
        this.setRot(player.getYRot(), player.getXRot() * 0.5F);
        this.yHeadRot = this.getYRot();
        this.yBodyRot = this.getYRot();
        // Setting the previous yaw to the current yaw too stops the model from interpolating a
        // turn between ticks.
        this.yRotO = this.getYRot();
    }

    @Override
    protected Vec3 getRiddenInput(Player player, Vec3 deltaMovement) {
        // Reduced strafe; backing up runs at half speed.
        return new Vec3(player.xxa * 0.6, 0.0, player.zza < 0.0F ? player.zza * 0.5 : player.zza);
    }

    @Override
    protected float getRiddenSpeed(Player player) {
        // Reports the FLYING_SPEED attribute, 0.3 by default; travel scales its movement by the
        // SPEED constant.
        return (float) this.getAttributeValue(Attributes.FLYING_SPEED);
    }

    @Override
    public void travel(Vec3 vec) {
        if (this.getControllingPassenger() instanceof Player player) {
            // Gravity is turned off while a player flies it and turned back on in the other
            // branch, so an empty broom falls.
            this.setNoGravity(true);
            Vec3 look = player.getLookAngle();
            // Left of the look vector (horizontal): (z, 0, -x). Strafing stays level, never Y.
            Vec3 left = new Vec3(look.z, 0.0, -look.x).normalize();

            // Forward follows the full 3D look, so looking up climbs and looking down dives.
            Vec3 forward = look.scale(vec.z);
            Vec3 strafe = left.scale(vec.x);
            // With full forward input and a level look, wish is 0.3 blocks per tick along the
            // heading.
            Vec3 wish = forward.add(strafe).scale(SPEED);

            // Altitude ceiling: past 6 blocks up, only aim down - but preserve momentum.
            double h = heightAboveGround();
            if (h > MAX_HEIGHT) {
                // Caps the target's vertical component at -0.05, e.g. a dive of -0.2 is kept but a
                // climb of 0.2 becomes -0.05.
                wish = new Vec3(wish.x, Math.min(wish.y, -0.05), wish.z);
            }

            // Blends 80% of the old velocity with 20% of the target. Starting from rest with wish
            // 0.3, speed goes 0.06, 0.108 and so on toward 0.3; above the ceiling an upward 0.2
            // becomes 0.2·0.8 + 0.2·(-0.05) = 0.15, so the climb decays smoothly.
            Vec3 vel = this.getDeltaMovement().scale(0.80).add(wish.scale(0.20));
            this.setDeltaMovement(vel);
            this.move(MoverType.SELF, this.getDeltaMovement());
        } else {
            this.setNoGravity(false);
            super.travel(vec);
        }
    }

    /** Height above the first collidable block below, scanning down 11 blocks; 11 if none is found. */
    private double heightAboveGround() {
        // Starts at the broom's own block and checks 11 positions downward, i = 0 through 10.
        BlockPos.MutableBlockPos pos = this.blockPosition().mutable();
        for (int i = 0; i <= 10; i++) {
            if (!this.level().getBlockState(pos).getCollisionShape(this.level(), pos).isEmpty()) {
                // Measures from the top of that block position, e.g. a broom at y 70.5 over ground
                // at block 64 gives 70.5 - 65 = 5.5.
                return this.getY() - (pos.getY() + 1);
            }
            pos.move(0, -1, 0);
        }
        // Finding no ground also puts the broom above the 6-block ceiling, so it is made to
        // descend.
        return 11.0;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Leaves trail only on the client, while ridden and moving horizontally faster than about
        // 0.045 blocks per tick, and on about half of those ticks.
        if (this.level().isClientSide && this.isVehicle()
                && this.getDeltaMovement().horizontalDistanceSqr() > 0.002 && this.random.nextInt(2) == 0) {
            Block leaves = BuiltInRegistries.BLOCK.get(LEAVES);
            // Trail leaves behind the heading.
            Vec3 behind = Vec3.directionFromRotation(0.0F, this.getYRot()).scale(-0.6);
            this.level().addParticle(new BlockParticleOption(ParticleTypes.BLOCK, leaves.defaultBlockState()),
                    this.getX() + behind.x, this.getY() + 0.2, this.getZ() + behind.z, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    // ---- GeckoLib ----

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One looping idle animation, with a 5-tick blend when it starts.
        controllers.add(new AnimationController<>(this, "idle", 5, state -> state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
