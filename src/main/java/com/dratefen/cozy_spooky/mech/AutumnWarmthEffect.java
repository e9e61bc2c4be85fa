package com.dratefen.cozy_spooky.mech;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AutumnWarmthEffect extends MobEffect {

    public AutumnWarmthEffect() {
        // Pumpkin-orange effect colour.
        super(MobEffectCategory.BENEFICIAL, 0xE0904A);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // run every tick
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Powder snow can't freeze you while the effect lasts.
        entity.setTicksFrozen(0);
        // Slow passive regeneration — half a heart every three seconds.
        if (entity.tickCount % 60 == 0 && entity.getHealth() < entity.getMaxHealth()) {
            entity.heal(1.0F);
        }
        // Returning true keeps the effect active. Because the tick runs every game tick, the
        // 60-tick heal check above never misses its tick.
        return true;
    }
}
