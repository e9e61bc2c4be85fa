/*
 * Serves as the shared base for the mod's creatures: a non-breeding Animal that GeckoLib animates.
 * name() reads the entity type's registry path, and that one string builds the ModSounds ids and
 * the idle animation name. For example, sheet_ghost gives "sheet_ghost_hurt" and
 * "animation.cozy_spooky.sheet_ghost.idle". Subclasses override registerGoals to fly instead of
 * walk, or override the sound getters to use other sounds.
 */
package com.dratefen.cozy_spooky.entity;

import com.dratefen.cozy_spooky.ModSounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** What the seven creatures share: a looping GeckoLib idle, the ModSounds ids named after their type,
 *  no breeding, and walking goals that the flying ones replace. */
public abstract class CozyCreature extends Animal implements GeoEntity {
    /**
     * GeckoLib keeps per-entity animation state in this cache, returned below.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected CozyCreature(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Priority 1 wanders at base speed; looking at players at priority 2 fills the idle
        // moments.
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    /** The type's id path, such as "sheet_ghost", which starts its sound ids and its animation name. */
    protected String name() {
        // Uses the registry key of the actual type, so one subclass registered under two types
        // would get two sets of sounds.
        return BuiltInRegistries.ENTITY_TYPE.getKey(this.getType()).getPath();
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // The suffixes _ambient, _hurt and _death must match the sound ids registered in
        // ModSounds.
        return ModSounds.event(name() + "_ambient");
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.event(name() + "_hurt");
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.event(name() + "_death");
    }

    /**
     * With no item counting as food, players cannot start breeding.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        // Nothing breeds them.
        return false;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // No offspring type exists, so null is returned.
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The looped clip name is built from name(), so every creature needs its own idle
        // animation in its file.
        RawAnimation idle = RawAnimation.begin().thenLoop("animation.cozy_spooky." + name() + ".idle");
        // Blends in over 5 ticks, and setAndContinue keeps the loop playing on every frame.
        controllers.add(new AnimationController<>(this, "idle", 5, state -> state.setAndContinue(idle)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
