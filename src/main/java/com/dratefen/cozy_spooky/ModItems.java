/*
 * Registers the mod's items and its one armor material through two NeoForge deferred registers,
 * which create nothing until they are attached to the mod event bus. Every entry is built inside a
 * supplier, so the ModCrops and ModDecor blocks that the seeds, dishes and decor items wrap are
 * read only when the register fires, not when this class loads. The private food helper builds the
 * food properties, and dish wraps a block supplier into a PlaceableFoodItem. The COZY_WITCH holder
 * registered here is handed to the witch hat item.
 */
package com.dratefen.cozy_spooky;

import com.dratefen.cozy_spooky.item.FlyingBroomItem;
import com.dratefen.cozy_spooky.item.PlaceableFoodItem;
import com.dratefen.cozy_spooky.item.WitchHatItem;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's items. ModBlocks loads this class from its own static fields, while ModCrops and
 * ModDecor may still be loading, so their blocks are read only inside the suppliers.
 */
public final class ModItems {

    /**
     * The Items variant returns DeferredItem handles, which the mod's other classes read with
     * get() once registration has run.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CozySpookyMod.MOD_ID);

    /**
     * Armor materials live in their own registry, so the hat's material is registered here rather
     * than built inline on the item.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, CozySpookyMod.MOD_ID);

    /** Leather-like: 1 defence on the head, enchantability 15. */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> COZY_WITCH =
            ARMOR_MATERIALS.register("cozy_witch", () -> new ArmorMaterial(Map.of(ArmorItem.Type.HELMET, 1), 15,
                    SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.EMPTY,
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(CozySpookyMod.MOD_ID, "cozy_witch"))),
                    0.0F, 0.0F));

    /** Plants the pumpkin crop; the crop's seed id names this item. */
    public static final DeferredItem<Item> SWEET_MINI_PUMPKIN_SEEDS = ITEMS.register("sweet_mini_pumpkin_seeds",
            () -> new ItemNameBlockItem(ModCrops.SWEET_MINI_PUMPKIN_CROP.get(), new Item.Properties()));
    /**
     * A plain Item, not an ItemNameBlockItem, so this pumpkin is only eaten and plants nothing;
     * the seeds above do the planting.
     */
    public static final DeferredItem<Item> SWEET_MINI_PUMPKIN = ITEMS.register("sweet_mini_pumpkin",
            () -> new Item(food(3, 0.3F)));
    /** A food that also plants its own crop, as the potato does. */
    public static final DeferredItem<Item> AUTUMN_SWEET_POTATO = ITEMS.register("autumn_sweet_potato",
            () -> new ItemNameBlockItem(ModCrops.AUTUMN_SWEET_POTATO_CROP.get(), food(2, 0.3F)));
    /**
     * Used on a block, the berries set down the bush; the tests place it on a grass floor.
     */
    public static final DeferredItem<Item> SPECTRAL_BERRIES = ITEMS.register("spectral_berries",
            () -> new ItemNameBlockItem(ModCrops.SPECTRAL_BERRY_BUSH.get(), food(2, 0.1F)));

    /** The four dishes and the basket set down their _placed block; the first three are warm. */
    public static final DeferredItem<Item> SPICED_PUMPKIN_PIE =
            dish("spiced_pumpkin_pie", () -> ModDecor.SPICED_PUMPKIN_PIE_PLACED.get(), food(8, 0.3F), true);
    /**
     * Warm like the pie, so eating it also gives Autumn Warmth.
     */
    public static final DeferredItem<Item> GHOST_MARSHMALLOW_COCOA =
            dish("ghost_marshmallow_cocoa", () -> ModDecor.GHOST_MARSHMALLOW_COCOA_PLACED.get(), food(6, 0.6F), true);
    public static final DeferredItem<Item> SWEET_POTATO_SOUP =
            dish("sweet_potato_soup", () -> ModDecor.SWEET_POTATO_SOUP_PLACED.get(), food(6, 0.6F), true);
    public static final DeferredItem<Item> GOTHIC_TOFFEE_APPLE =
            dish("gothic_toffee_apple", () -> ModDecor.GOTHIC_TOFFEE_APPLE_PLACED.get(), food(4, 0.3F), false);
    public static final DeferredItem<Item> CANDY_CORN_BASKET =
            dish("candy_corn_basket", () -> ModDecor.CANDY_CORN_BASKET_PLACED.get(), new Item.Properties(), false);

    /**
     * Plain snacks with no block and no warmth.
     */
    public static final DeferredItem<Item> CANDY_CORN = ITEMS.register("candy_corn",
            () -> new Item(food(1, 0.1F)));
    public static final DeferredItem<Item> PUMPKIN_COOKIE = ITEMS.register("pumpkin_cookie",
            () -> new Item(food(2, 0.1F)));
    public static final DeferredItem<Item> GINGERBREAD_COOKIE = ITEMS.register("gingerbread_cookie",
            () -> new Item(food(2, 0.1F)));

    /**
     * Both decor items set down ModDecor blocks, which are read only inside the suppliers.
     */
    public static final DeferredItem<Item> PAPER_GARLAND = ITEMS.register("paper_garland",
            () -> new BlockItem(ModDecor.PAPER_GARLAND.get(), new Item.Properties()));
    public static final DeferredItem<Item> AUTUMN_DOOR_WREATH = ITEMS.register("autumn_door_wreath",
            () -> new BlockItem(ModDecor.AUTUMN_DOOR_WREATH.get(), new Item.Properties()));

    /**
     * Places an entity rather than a block, so it is a plain Item subclass and not a BlockItem.
     */
    public static final DeferredItem<Item> FLYING_BROOM = ITEMS.register("flying_broom",
            () -> new FlyingBroomItem(new Item.Properties()));
    /**
     * stacksTo(1) keeps one hat per slot, as worn armor needs.
     */
    public static final DeferredItem<Item> COZY_WITCH_HAT = ITEMS.register("cozy_witch_hat",
            () -> new WitchHatItem(COZY_WITCH, new Item.Properties().stacksTo(1)));

    /**
     * Only holds static registrations, so it is never instantiated.
     */
    private ModItems() {
    }

    /**
     * Returns a fresh Properties on every call, so no two items share one. For example, the pie's
     * food(8, 0.3F) gives 8 hunger points, and the builder turns the 0.3 modifier into 8 × 0.3 × 2
     * = 4.8 saturation.
     */
    private static Item.Properties food(int nutrition, float saturation) {
        return new Item.Properties().food(new FoodProperties.Builder()
                .nutrition(nutrition).saturationModifier(saturation).build());
    }

    private static DeferredItem<Item> dish(String name, Supplier<? extends Block> placed,
                                           Item.Properties props, boolean warm) {
        // The placed block is fetched only when the item itself is built. The basket passes
        // food-less properties, so it can be set down but not eaten.
        return ITEMS.register(name, () -> new PlaceableFoodItem(placed.get(), props, warm));
    }
}
