/*
 * Implements the plush bat as a HoverCreature with no changes: it flies, hovers and uses the
 * sounds named after its type.
 */
package com.dratefen.cozy_spooky.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The plush bat: a hovering creature. */
public class PlushBatEntity extends HoverCreature {

    public PlushBatEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }
}
