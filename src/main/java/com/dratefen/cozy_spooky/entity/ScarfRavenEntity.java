/*
 * Implements the scarf raven as a plain CozyCreature: despite being a bird, it walks and strolls,
 * with the sounds named after its type.
 */
package com.dratefen.cozy_spooky.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The scarf raven: a walking creature. */
public class ScarfRavenEntity extends CozyCreature {

    public ScarfRavenEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }
}
