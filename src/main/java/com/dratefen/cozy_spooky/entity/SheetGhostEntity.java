/*
 * Implements the sheet ghost as a HoverCreature with no changes: it hovers 1 to 4 blocks up and
 * uses the sounds named after its type.
 */
package com.dratefen.cozy_spooky.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The sheet ghost: a hovering creature. */
public class SheetGhostEntity extends HoverCreature {

    public SheetGhostEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }
}
