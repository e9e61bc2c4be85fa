/*
 * Creates point-of-interest and profession registers, and adds five farmer trades when the trades
 * event fires; each trade is built through offer, which resolves its item ids through item.
 */
package com.dratefen.cozy_spooky;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModVillagers {

    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "cozy_spooky");

    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "cozy_spooky");

    private ModVillagers() {
    }

    /** The farmer buys the harvest and sells seeds at level 1, and sells pie and candy corn at level 2. */
    public static void addTrades(VillagerTradesEvent event) {
        // This is a reference comparison against the registered FARMER instance; the event fires
        // for each profession, and all other professions are left unchanged.
        if (event.getType() != VillagerProfession.FARMER) return;
        // The trade map is keyed by villager level; new trades are appended to the lists for
        // levels 1 and 2.
        var trades = event.getTrades();
        // offer takes the price first and the goods second, so here 6 pumpkins buy 1 emerald. The
        // seed trade reverses the direction, with 1 emerald buying 4 seeds.
        trades.get(1).add(offer("cozy_spooky:sweet_mini_pumpkin", 6, "minecraft:emerald", 1, 2));
        trades.get(1).add(offer("cozy_spooky:autumn_sweet_potato", 15, "minecraft:emerald", 1, 2));
        trades.get(1).add(offer("minecraft:emerald", 1, "cozy_spooky:sweet_mini_pumpkin_seeds", 4, 1));
        trades.get(2).add(offer("minecraft:emerald", 1, "cozy_spooky:spiced_pumpkin_pie", 2, 5));
        trades.get(2).add(offer("minecraft:emerald", 1, "cozy_spooky:candy_corn", 6, 5));
    }

    /** One trade of up to 16 uses: the price items for the goods, with the villager's experience. */
    private static BasicItemListing offer(String price, int priceCount, String goods, int goodsCount, int xp) {
        // 0.05 is the price multiplier, and 16 is the number of uses before the trade locks.
        return new BasicItemListing(new ItemStack(item(price), priceCount), new ItemStack(item(goods), goodsCount), 16, xp, 0.05F);
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
