package com.dratefen.cozy_spooky;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModVillagers {

    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "cozy_spooky");

    public static final DeferredRegister<net.minecraft.world.entity.npc.VillagerProfession> PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "cozy_spooky");

    private ModVillagers() {
    }

    public static void addTrades(net.neoforged.neoforge.event.village.VillagerTradesEvent event) {
        event.getTrades();
    }

    /**
     * Takes a "namespace:path" id. Without a namespace it resolves under minecraft, malformed text
     * throws, and an unregistered id returns the registry's default item, air, rather than null.
     */
    private static net.minecraft.world.item.Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
