/*
 * Implements the familiar cat, which keeps CozyCreature's walking goals and idle animation. All
 * three of its sound getters return vanilla cat sounds instead of ModSounds ids, so no sound
 * entries are needed for its type.
 */
package com.dratefen.cozy_spooky.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The witch's familiar: a walking cat with vanilla's cat sounds. */
public class WitchFamiliarCatEntity extends CozyCreature {

    public WitchFamiliarCatEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Overrides the lookup by name(), so no witch_familiar_cat sound ids are read.
        return SoundEvents.CAT_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.CAT_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.CAT_DEATH;
    }
}
