// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    protected PathNavigation navigation;
    protected MoveControl moveControl;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = createNavigation(level);
        this.moveControl = new MoveControl(this);
        registerGoals();
    }
    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes(); }
    protected void registerGoals() { }
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
    public PathNavigation getNavigation() { return navigation; }
    public final InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * Unlike Minecraft, only the goals and customServerAiStep run here; the target selector,
     * navigation and controls are not ticked.
     */
    @Override protected void serverAiStep() { goalSelector.tick(); customServerAiStep(); }
    protected void customServerAiStep() { }
    protected SoundEvent getAmbientSound() { return null; }
    /**
     * There is no null-sound check, and volume and pitch are fixed, unlike Minecraft.
     */
    public void playAmbientSound() { playSound(getAmbientSound(), 1.0F, 1.0F); }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
}
