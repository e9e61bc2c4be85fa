package com.dratefen.cozy_spooky.entity;

import com.dratefen.cozy_spooky.mech.CropBoost;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The button scarecrow: stands still, watches players, and now and then scares monsters away. */
public class ButtonScarecrowEntity extends CozyCreature {

    public ButtonScarecrowEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // No movement goal: it only turns to look.
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // It has hurt and death sounds only.
        return null;
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // Every 2 seconds, monsters within 6 blocks are pushed away.
        if (this.tickCount % 40 == 0) {
            CropBoost.scare(this, 6.0);
        }
    }
}
