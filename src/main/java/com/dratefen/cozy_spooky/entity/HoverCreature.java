/*
 * Implements the flying creatures. The constructor swaps in a FlyingMoveControl and
 * createNavigation returns flying navigation, so paths can leave the ground. The goals drop
 * CozyCreature's ground stroll in favour of HoverWanderGoal. Fall damage is turned off.
 */
package com.dratefen.cozy_spooky.entity;

import com.dratefen.cozy_spooky.mech.HoverWanderGoal;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A flying creature (ghost, pixie, bat): hovers 1 to 4 blocks above the ground within 8 blocks. */
public abstract class HoverCreature extends CozyCreature {

    protected HoverCreature(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        // The move control is set in the constructor so it replaces the ground control before any
        // goal runs. Here 10 is the maximum turn rate, and true lets the creature hover in place.
        this.moveControl = new FlyingMoveControl(this, 10, true);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // Called by the Mob constructor, so flying paths are in place from the start.
        return new FlyingPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        // The wander goal gets speed 1.0 and the figures 8, 1 and 4, which match the class's
        // 8-block range and 1-to-4-block height.
        this.goalSelector.addGoal(1, new HoverWanderGoal(this, 1.0, 8, 1, 4));
        // The settle goal runs at priority 2, below wandering.
        this.goalSelector.addGoal(2, new HoverWanderGoal.Settle(this, 4));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // Returning false means a flier never takes fall damage.
        return false;
    }
}
