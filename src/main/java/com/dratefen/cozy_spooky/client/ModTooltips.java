/*
 * Forwards every client item tooltip event on the game bus to CozyTooltips.append, which edits the
 * event's line list in place.
 */
package com.dratefen.cozy_spooky.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/** NeoForge client side of tooltip enrichment. */
@EventBusSubscriber(modid = "cozy_spooky", value = Dist.CLIENT)
public final class ModTooltips {
    private ModTooltips() {
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        CozyTooltips.append(event.getItemStack(), event.getToolTip());
    }
}
