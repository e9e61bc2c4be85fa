/*
 * Implements the pumpkin skunk as a plain CozyCreature: it strolls on the ground, watches players
 * and uses the sounds named after its type.
 */
package com.dratefen.cozy_spooky.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The pumpkin skunk: a walking creature. */
public class PumpkinSkunkEntity extends CozyCreature {

    public PumpkinSkunkEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }
}
