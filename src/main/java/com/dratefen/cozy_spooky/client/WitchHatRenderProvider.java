/*
 * Supplies the Cozy Witch Hat's armor model through GeckoLib. On the first request it builds one
 * GeoArmorRenderer around an anonymous GeoModel. That model returns the same fixed model, texture
 * and animation files for every hat, and each later call returns the cached renderer.
 */
package com.dratefen.cozy_spooky.client;

import com.dratefen.cozy_spooky.item.WitchHatItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/** Lazily builds the Cozy Witch Hat's GeckoLib armor renderer. Kept in a client-only class that is
 *  installed during client setup, so the dedicated server never loads client-only GeckoLib types. */
public final class WitchHatRenderProvider implements GeoRenderProvider {
    /**
     * All three paths live in the cozy_spooky namespace and are resolved by GeckoLib when the
     * model is first used.
     */
    private static final ResourceLocation MODEL = id("geo/item/armor/cozy_witch_hat.geo.json");
    private static final ResourceLocation TEXTURE = id("textures/entity/cozy_witch_hat.png");
    private static final ResourceLocation ANIMATIONS = id("animations/item/armor/cozy_witch_hat.animation.json");

    /**
     * Null until the first getGeoArmorRenderer call, then reused for the life of this provider.
     */
    private GeoArmorRenderer<WitchHatItem> renderer;

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("cozy_spooky", path);
    }

    /**
     * The entity, slot and original model are not consulted, so every wearer and slot gets the
     * same renderer instance.
     */
    @Override
    public <T extends LivingEntity> HumanoidModel<?> getGeoArmorRenderer(@Nullable T livingEntity, ItemStack itemStack,
                                                                         @Nullable EquipmentSlot equipmentSlot,
                                                                         @Nullable HumanoidModel<T> original) {
        if (this.renderer == null) {
            // The model ignores its animatable argument, so every hat shares one geometry, texture
            // and animation set.
            this.renderer = new GeoArmorRenderer<>(new GeoModel<WitchHatItem>() {
                @Override
                public ResourceLocation getModelResource(WitchHatItem animatable) {
                    return MODEL;
                }

                @Override
                public ResourceLocation getTextureResource(WitchHatItem animatable) {
                    return TEXTURE;
                }

                @Override
                public ResourceLocation getAnimationResource(WitchHatItem animatable) {
                    return ANIMATIONS;
                }
            });
        }
        // GeoArmorRenderer is itself a HumanoidModel, so it is returned directly as the model to
        // draw.
        return this.renderer;
    }
}
