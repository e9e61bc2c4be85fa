/*
 * Implements a helmet-only ArmorItem that GeckoLib animates with one looping idle clip. Its
 * renderer comes from the static renderProvider: client setup must assign it before GeckoLib calls
 * createGeoRenderer, or the item hands null to the consumer. The animation cache belongs to the
 * item instance.
 */
package com.dratefen.cozy_spooky.item;

import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The Cozy Witch Hat: a GeckoLib helmet. Its renderer comes from the provider that client setup sets. */
public class WitchHatItem extends ArmorItem implements GeoItem {
    /** Set by ModClientSetup on the client only. */
    public static GeoRenderProvider renderProvider;

    /**
     * One shared clip, since every hat plays the same idle loop.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.cozy_spooky.cozy_witch_hat.idle");

    /**
     * GeckoLib keeps the hat's animation state here.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public WitchHatItem(Holder<ArmorMaterial> material, Properties props) {
        super(material, ArmorItem.Type.HELMET, props);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Passes on whatever provider is set at that moment; this class never assigns it.
        consumer.accept(renderProvider);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Blends into the idle loop over 5 ticks and keeps it running.
        controllers.add(new AnimationController<>(this, "idle", 5, state -> state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
