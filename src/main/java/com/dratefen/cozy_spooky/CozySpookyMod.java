/*
 * Bootstraps the mod when NeoForge constructs it with the mod event bus. It loads the registry
 * holder classes, attaches each deferred register and listener to the right bus, and adds selected
 * entries to vanilla creative tabs. Entries reach the game registries only through their deferred
 * registers, so every register must be attached here before the mod bus fires its registration
 * events. Trade setup goes on the game bus. Registration, attributes, spawn placements and
 * creative-tab building go on the mod bus.
 */
package com.dratefen.cozy_spooky;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

/** Mod entrypoint: wires registry modules and exposes shared constants. */
@Mod(CozySpookyMod.MOD_ID)
public class CozySpookyMod {

    /** Mod id shared across assets, lang and registries. */
    public static final String MOD_ID = "cozy_spooky";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CozySpookyMod(IEventBus modEventBus, ModContainer modContainer) {
        // Calling the empty init() loads ModCrops, whose static fields queue the crop blocks on
        // ModBlocks.BLOCKS. They must be queued before that register's registration event fires,
        // so this call stays ahead of it.
        ModCrops.init();
        // Attaches ModDecor's own entity and effect registers and its attribute listener. Loading
        // ModDecor also queues its wall and dish blocks on ModBlocks.BLOCKS before that register
        // is attached below.
        ModDecor.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(ModEntities::registerAttributes);
        modEventBus.addListener(ModEntities::registerSpawnPlacements);
        ModItems.ARMOR_MATERIALS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModVillagers.POI_TYPES.register(modEventBus);
        ModVillagers.PROFESSIONS.register(modEventBus);
        // Villager trades are a game event rather than a mod-lifecycle event, so this listener
        // goes on NeoForge.EVENT_BUS instead of the mod bus.
        NeoForge.EVENT_BUS.addListener(ModVillagers::addTrades);
        modEventBus.addListener(this::addCreative);
        ModCreativeTab.TABS.register(modEventBus);
        LOGGER.info("Cozy Spooky & Autumn Harvest initialized");
    }

    /**
     * Also lists selected mod items and blocks in the matching vanilla creative tabs:
     * ingredients, food & drinks, combat, building blocks and spawn eggs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab being built, so in each call at most one of these branches
        // matches. Comparing with == works because the vanilla tab keys are interned ResourceKey
        // constants.
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.SWEET_MINI_PUMPKIN_SEEDS);
            event.accept(ModItems.CANDY_CORN_BASKET);
            event.accept(ModItems.PAPER_GARLAND);
            event.accept(ModItems.AUTUMN_DOOR_WREATH);
            event.accept(ModItems.FLYING_BROOM);
        }
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.SWEET_MINI_PUMPKIN);
            event.accept(ModItems.AUTUMN_SWEET_POTATO);
            event.accept(ModItems.SPECTRAL_BERRIES);
            event.accept(ModItems.SPICED_PUMPKIN_PIE);
            event.accept(ModItems.GHOST_MARSHMALLOW_COCOA);
            event.accept(ModItems.SWEET_POTATO_SOUP);
            event.accept(ModItems.GOTHIC_TOFFEE_APPLE);
            event.accept(ModItems.CANDY_CORN);
            event.accept(ModItems.PUMPKIN_COOKIE);
            event.accept(ModItems.GINGERBREAD_COOKIE);
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ModItems.COZY_WITCH_HAT);
        }
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(ModBlocks.COZY_JACK_O_LANTERN_ITEM);
            event.accept(ModBlocks.AUTUMN_LEAF_PILE_ITEM);
            event.accept(ModBlocks.CAULDRON_TEA_TABLE_ITEM);
            event.accept(ModBlocks.AUTUMN_PICNIC_BASKET_ITEM);
            event.accept(ModBlocks.PUMPKIN_ARMCHAIR_ITEM);
            event.accept(ModBlocks.WITCH_CRAFT_SHELF_ITEM);
            event.accept(ModBlocks.FLOATING_CANDLE_RING_ITEM);
            event.accept(ModBlocks.CINNAMON_CANDLE_CUP_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModEntities.SHEET_GHOST_SPAWN_EGG);
            event.accept(ModEntities.WITCH_FAMILIAR_CAT_SPAWN_EGG);
            event.accept(ModEntities.PUMPKIN_PIXIE_SPAWN_EGG);
            event.accept(ModEntities.BUTTON_SCARECROW_SPAWN_EGG);
            event.accept(ModEntities.SCARF_RAVEN_SPAWN_EGG);
            event.accept(ModEntities.PUMPKIN_SKUNK_SPAWN_EGG);
            event.accept(ModEntities.PLUSH_BAT_SPAWN_EGG);
        }
    }
}
