package com.dratefen.cozy_spooky.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** GeckoLib renderer for one of the mod's entities: geo, texture and animation files named after it. */
public class ModGeoRenderer<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {

    public ModGeoRenderer(EntityRendererProvider.Context ctx, String name, boolean turnsHead, float shadowRadius) {
        super(ctx, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath("cozy_spooky", name), turnsHead));
        this.shadowRadius = shadowRadius;
    }
}
