// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffect {
    /**
     * The category and color are ignored in this stub.
     */
    protected MobEffect(MobEffectCategory category, int color) { }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
}
