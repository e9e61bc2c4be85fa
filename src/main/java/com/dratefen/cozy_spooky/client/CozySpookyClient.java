/*
 * Sets up the client side at startup: assigns the witch hat's armor render provider, binds a
 * renderer to each listed entity type, puts crop and decor blocks on the cutout render layer, and
 * hooks item tooltips. Entity types all go through a private generic helper that forwards to
 * Fabric's renderer registry. The seat gets a renderer that draws nothing, while the broom and
 * every mob use ModGeoRenderer with a model name, a boolean flag and a float.
 */
package com.dratefen.cozy_spooky.client;

import com.dratefen.cozy_spooky.ModCrops;
import com.dratefen.cozy_spooky.ModDecor;
import com.dratefen.cozy_spooky.ModEntities;
import com.dratefen.cozy_spooky.item.WitchHatItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

/**
 * Fabric's annotation limits this class to the client environment.
 */
@Environment(EnvType.CLIENT)
public class CozySpookyClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register witch hat armor render
        WitchHatItem.renderProvider = new WitchHatRenderProvider();

        // Register renderers for the seat and broom entities
        register(ModDecor.SEAT, NoopRenderer::new);
        // The arguments are the model name, a boolean and a float; the broom passes false where
        // each mob below passes true.
        register(ModDecor.FLYING_BROOM,
                ctx -> new ModGeoRenderer<>(ctx, "flying_broom", false, 0.3f));

        // Cutout render layer for crops and decor
        BlockRenderLayerMap.INSTANCE.putBlocks(RenderType.cutout(),
                new Block[]{
                ModCrops.SWEET_MINI_PUMPKIN_CROP,
                ModCrops.AUTUMN_SWEET_POTATO_CROP,
                ModCrops.SPECTRAL_BERRY_BUSH,
                ModDecor.PAPER_GARLAND,
                ModDecor.AUTUMN_DOOR_WREATH});

        // Each tooltip built for an item stack is handed to CozyTooltips, which receives the stack
        // and the tooltip's line list.
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {
            CozyTooltips.append(stack, lines);
        });

        register(ModEntities.SHEET_GHOST,
                ctx -> new ModGeoRenderer<>(ctx, "sheet_ghost", true, 0.42f));
        register(ModEntities.WITCH_FAMILIAR_CAT,
                ctx -> new ModGeoRenderer<>(ctx, "witch_familiar_cat", true, 0.42f));
        register(ModEntities.PUMPKIN_PIXIE,
                ctx -> new ModGeoRenderer<>(ctx, "pumpkin_pixie", true, 0.3f));
        register(ModEntities.BUTTON_SCARECROW,
                ctx -> new ModGeoRenderer<>(ctx, "button_scarecrow", true, 0.49f));
        register(ModEntities.SCARF_RAVEN,
                ctx -> new ModGeoRenderer<>(ctx, "scarf_raven", true, 0.3f));
        register(ModEntities.PUMPKIN_SKUNK,
                ctx -> new ModGeoRenderer<>(ctx, "pumpkin_skunk", true, 0.42f));
        register(ModEntities.PLUSH_BAT,
                ctx -> new ModGeoRenderer<>(ctx, "plush_bat", true, 0.35f));
    }

    /**
     * E links the type and the provider, so a provider built for a supertype can serve a subtype's
     * EntityType; the method only forwards to Fabric's registry.
     */
    private static <E extends Entity> void register(EntityType<? extends E> type,
            EntityRendererProvider<E> provider) {
        EntityRendererRegistry.register(type, provider);
    }
}
