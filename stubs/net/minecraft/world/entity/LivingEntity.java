// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health, speed;
    public float xxa, yya, zza, yHeadRot, yBodyRot;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }
    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder(); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    public void heal(float amount) { if (health > 0.0F) setHealth(health + amount); }
    @Override public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    /**
     * Each call deals its full amount, with no invulnerability frames or armour, and death
     * discards the entity at once, unlike Minecraft's delayed removal.
     */
    @Override public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) return false;
        setHealth(health - amount);
        if (health > 0.0F) {
            playSound(getHurtSound(source), 1.0F, 1.0F);
        } else {
            playSound(getDeathSound(), 1.0F, 1.0F);
            discard();
        }
        return true;
    }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    /**
     * Replaces any existing instance outright, while Minecraft merges the two and keeps the
     * stronger or longer effect.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); return true; }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    /**
     * Ignores knockback resistance, which Minecraft uses to scale the strength first.
     */
    public void knockback(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        Vec3 motion = getDeltaMovement();
        setDeltaMovement(motion.x / 2.0 - push.x, onGround() ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y,
                motion.z / 2.0 - push.z);
    }
    public boolean hasInfiniteMaterials() { return false; }
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) { stack.consume(1, this); return stack; }
    @Override public void tick() {
        super.tick();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.getEffect());
        }
        aiStep();
    }
    public void aiStep() {
        if (!level().isClientSide) serverAiStep();
        Vec3 input = new Vec3(xxa, yya, zza);
        if (getControllingPassenger() instanceof Player player && isAlive()) {
            Vec3 ridden = getRiddenInput(player, input);
            tickRidden(player, ridden);
            this.speed = getRiddenSpeed(player);
            travel(ridden);
        } else { travel(input); }
    }
    protected void serverAiStep() { }
    protected void tickRidden(Player player, Vec3 travelVector) { }
    protected Vec3 getRiddenInput(Player player, Vec3 travelVector) { return travelVector; }
    protected float getRiddenSpeed(Player player) { return speed; }
    public void travel(Vec3 travelVector) { move(MoverType.SELF, getDeltaMovement()); }
}
