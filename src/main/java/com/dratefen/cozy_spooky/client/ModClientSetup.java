/*
 * Client-only mod-bus hooks for the client side of the mod's items and entities. Client setup
 * installs the witch hat's renderer provider into WitchHatItem, and renderer registration covers
 * the sit seat and the flying broom.
 */
package com.dratefen.cozy_spooky.client;

import com.dratefen.cozy_spooky.ModDecor;
import com.dratefen.cozy_spooky.item.WitchHatItem;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "cozy_spooky", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClientSetup {
    private ModClientSetup() {
    }

    /**
     * Runs once at client setup and stores a provider that builds the hat's armor model the first
     * time it is asked for.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        WitchHatItem.renderProvider = new WitchHatRenderProvider();
    }

    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The sit seat is invisible.
        event.registerEntityRenderer(ModDecor.SEAT.get(), NoopRenderer::new);
        // The broom gets the same geo renderer class as the creatures in ModEntityRenderers, but
        // with false as its boolean argument.
        event.registerEntityRenderer(ModDecor.FLYING_BROOM.get(),
                ctx -> new ModGeoRenderer<>(ctx, "flying_broom", false, 0.3F));
    }

}
