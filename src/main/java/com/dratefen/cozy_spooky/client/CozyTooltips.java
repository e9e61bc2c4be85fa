package com.dratefen.cozy_spooky.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Shared tooltip enrichment for Cozy Spooky items: inserts any "tooltip.cozy_spooky.&lt;path&gt;.&lt;idx&gt;"
 *  lines they define right below the item name. Driven entirely by language entries, so adding a line
 *  means editing the lang file, not this code. */
public final class CozyTooltips {
    private static final String NS = "cozy_spooky";

    private CozyTooltips() {
    }

    /** Append extra lines to the item's tooltip if it's one of ours. */
    public static void append(ItemStack stack, List<Component> lines) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!NS.equals(id.getNamespace())) return;

        List<Component> extra = new ArrayList<>();
        String base = "tooltip.cozy_spooky." + id.getPath();
        // Indices must run from 0 without gaps: the loop stops at the first missing key, so with
        // ".0" and ".2" defined only ".0" is shown.
        for (int i = 0; I18n.exists(base + "." + i); i++) {
            extra.add(Component.translatable(base + "." + i).withStyle(ChatFormatting.GRAY));
        }
        // Index 1 places the lines just under the item name at index 0; an empty list gets them at
        // index 0.
        lines.addAll(Math.min(1, lines.size()), extra);
    }
}
