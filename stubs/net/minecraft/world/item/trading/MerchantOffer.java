// Stand-in for Minecraft.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;

/**
 * Holds one cost only.
 */
public record MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
    @Override public String toString() { return costA + " -> " + result; }
}
