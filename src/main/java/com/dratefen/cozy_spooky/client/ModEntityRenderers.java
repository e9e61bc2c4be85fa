/*
 * Registers a GeckoLib renderer for each of the mod's creature entities on the client. The handler
 * stores the incoming event in a static field, and the generic register helper reads that field to
 * add each type-and-provider pair. That field is why registerRenderers has to assign the event
 * before it makes any register call.
 */
package com.dratefen.cozy_spooky.client;

import com.dratefen.cozy_spooky.ModEntities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "cozy_spooky", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModEntityRenderers {
    /**
     * Holds the event only so register can reach it; it is set at the start of registerRenderers
     * and never cleared.
     */
    private static EntityRenderersEvent.RegisterRenderers event;

    private ModEntityRenderers() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e) {
        event = e;
        // Each lambda receives the renderer context and passes a model base name plus a boolean
        // and a float to ModGeoRenderer.
        register(ModEntities.SHEET_GHOST.get(), c -> new ModGeoRenderer<>(c, "sheet_ghost", true, 0.42F));
        register(ModEntities.WITCH_FAMILIAR_CAT.get(), c -> new ModGeoRenderer<>(c, "witch_familiar_cat", true, 0.42F));
        register(ModEntities.PUMPKIN_PIXIE.get(), c -> new ModGeoRenderer<>(c, "pumpkin_pixie", true, 0.3F));
        register(ModEntities.BUTTON_SCARECROW.get(), c -> new ModGeoRenderer<>(c, "button_scarecrow", true, 0.49F));
        register(ModEntities.SCARF_RAVEN.get(), c -> new ModGeoRenderer<>(c, "scarf_raven", true, 0.3F));
        register(ModEntities.PUMPKIN_SKUNK.get(), c -> new ModGeoRenderer<>(c, "pumpkin_skunk", true, 0.42F));
        register(ModEntities.PLUSH_BAT.get(), c -> new ModGeoRenderer<>(c, "plush_bat", true, 0.35F));
    }

    /**
     * The type parameter ties the entity type and the provider to the same entity class, so each
     * lambda above infers its generic type without casts.
     */
    private static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        event.registerEntityRenderer(type, provider);
    }

    /**
     * Maps a base name to a texture in the mod namespace, e.g. "sheet_ghost" gives
     * cozy_spooky:textures/entity/sheet_ghost.png.
     */
    private static ResourceLocation texture(String base) {
        return ResourceLocation.fromNamespaceAndPath("cozy_spooky", "textures/entity/" + base + ".png");
    }

}
