package com.dratefen.cozy_spooky.entity;

import com.dratefen.cozy_spooky.mech.CropBoost;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** The pumpkin pixie: hovers, and now and then gives the crops around it a growth tick. */
public class PumpkinPixieEntity extends HoverCreature {

    public PumpkinPixieEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // Every 5 seconds, one extra growth tick for the crops within 4 blocks.
        if (this.tickCount % 100 == 0 && this.level() instanceof ServerLevel server) {
            CropBoost.tick(server, this.blockPosition(), 4);
        }
    }
}
