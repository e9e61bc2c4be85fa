// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;

public class BasicItemListing implements VillagerTrades.ItemListing {
    private final ItemStack price, forSale;
    private final int maxTrades, xp;
    private final float priceMult;
    public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
        this.priceMult = priceMult;
    }
    @Override public MerchantOffer getOffer(Entity trader, RandomSource random) {
        return new MerchantOffer(price.copy(), forSale.copy(), maxTrades, xp, priceMult);
    }
}
