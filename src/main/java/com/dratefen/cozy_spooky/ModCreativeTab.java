/*
 * Registers one creative tab, "main", whose title uses the translation key itemGroup.cozy_spooky.
 * Its icon is looked up by the id cozy_spooky:cozy_jack_o_lantern each time the icon stack is
 * made. The tab's contents are rebuilt by scanning the whole item registry, so any item in the mod
 * namespace shows up without being listed here.
 */
package com.dratefen.cozy_spooky;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod creative tab: lists every item registered under the mod's namespace. */
public final class ModCreativeTab {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CozySpookyMod.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + CozySpookyMod.MOD_ID))
                    .icon(() -> new ItemStack(BuiltInRegistries.ITEM.get(
                            ResourceLocation.fromNamespaceAndPath(CozySpookyMod.MOD_ID, "cozy_jack_o_lantern"))))
                    .displayItems((params, output) -> {
                        // Iteration follows the registry's order, which therefore sets the order
                        // of items in the tab. Items from other namespaces are visited and
                        // skipped.
                        for (Item item : BuiltInRegistries.ITEM) {
                            if (CozySpookyMod.MOD_ID.equals(BuiltInRegistries.ITEM.getKey(item).getNamespace())) {
                                output.accept(item);
                            }
                        }
                    })
                    .build());

    private ModCreativeTab() {
    }
}
