/*
 * Declares the mod's seven entity types and a spawn egg for each, all as deferred registrations
 * that resolve only when the game's registry events fire. The entity holders are used in three
 * places: the spawn egg items, registerAttributes, which gives each type its attribute set, and
 * registerSpawnPlacements, which sets natural spawn rules for four of them. The egg fields add
 * entries to ModItems.ITEMS from this class's static initializer, so this class has to be loaded
 * before that item register fires. Both event methods call get() on the holders, so they only work
 * after entity registration has run.
 */
package com.dratefen.cozy_spooky;

import com.dratefen.cozy_spooky.entity.ButtonScarecrowEntity;
import com.dratefen.cozy_spooky.entity.PlushBatEntity;
import com.dratefen.cozy_spooky.entity.PumpkinPixieEntity;
import com.dratefen.cozy_spooky.entity.PumpkinSkunkEntity;
import com.dratefen.cozy_spooky.entity.ScarfRavenEntity;
import com.dratefen.cozy_spooky.entity.SheetGhostEntity;
import com.dratefen.cozy_spooky.entity.WitchFamiliarCatEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {

    /**
     * Each register call below stores a supplier, so the builders run when the entity-type
     * registry is populated, not when this class loads. Every type uses an eye height of 0.85
     * times its box height, for example 0.9 × 0.85 = 0.765 for the sheet ghost and 2.0 × 0.85 =
     * 1.7 for the scarecrow. Every type also has a client tracking range of 10 chunks (160
     * blocks), and the id passed to build repeats the registered name with the namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "cozy_spooky");

    // --- Sheet Ghost ---

    public static final DeferredHolder<EntityType<?>, EntityType<SheetGhostEntity>> SHEET_GHOST =
            ENTITY_TYPES.register("sheet_ghost", () -> EntityType.Builder
                    .<SheetGhostEntity>of(SheetGhostEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.9f)
                    .eyeHeight(0.765f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:sheet_ghost"));

    /**
     * The egg takes the holder rather than the resolved type, so the type is only looked up when
     * the egg is used; the two hex values are the egg's base and spot colours.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SHEET_GHOST_SPAWN_EGG =
            ModItems.ITEMS.register("sheet_ghost_spawn_egg", () -> new DeferredSpawnEggItem(
                    SHEET_GHOST, 0xB3AFA6, 0xEEEBDF, new Item.Properties()));

    // --- Witch's Familiar ---

    public static final DeferredHolder<EntityType<?>, EntityType<WitchFamiliarCatEntity>> WITCH_FAMILIAR_CAT =
            ENTITY_TYPES.register("witch_familiar_cat", () -> EntityType.Builder
                    .<WitchFamiliarCatEntity>of(WitchFamiliarCatEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.7f)
                    .eyeHeight(0.595f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:witch_familiar_cat"));

    /**
     * Same pattern as the ghost egg; this cat type is absent from registerSpawnPlacements, so it
     * gets no natural spawn rule here.
     */
    public static final DeferredItem<DeferredSpawnEggItem> WITCH_FAMILIAR_CAT_SPAWN_EGG =
            ModItems.ITEMS.register("witch_familiar_cat_spawn_egg", () -> new DeferredSpawnEggItem(
                    WITCH_FAMILIAR_CAT, 0x493C4B, 0xB38061, new Item.Properties()));

    // --- Pumpkin Pixie ---

    public static final DeferredHolder<EntityType<?>, EntityType<PumpkinPixieEntity>> PUMPKIN_PIXIE =
            ENTITY_TYPES.register("pumpkin_pixie", () -> EntityType.Builder
                    .<PumpkinPixieEntity>of(PumpkinPixieEntity::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.6f)
                    .eyeHeight(0.51f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:pumpkin_pixie"));

    /**
     * The pixie shares the raven's box and eye height, and it also has no entry in
     * registerSpawnPlacements.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PUMPKIN_PIXIE_SPAWN_EGG =
            ModItems.ITEMS.register("pumpkin_pixie_spawn_egg", () -> new DeferredSpawnEggItem(
                    PUMPKIN_PIXIE, 0x7F6B43, 0xCC935A, new Item.Properties()));

    // --- Button Scarecrow ---

    public static final DeferredHolder<EntityType<?>, EntityType<ButtonScarecrowEntity>> BUTTON_SCARECROW =
            ENTITY_TYPES.register("button_scarecrow", () -> EntityType.Builder
                    .<ButtonScarecrowEntity>of(ButtonScarecrowEntity::new, MobCategory.CREATURE)
                    .sized(0.7f, 2.0f)
                    .eyeHeight(1.7f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:button_scarecrow"));

    /**
     * The scarecrow is the tallest type, at 2.0 blocks, and it has no spawn placement here either.
     */
    public static final DeferredItem<DeferredSpawnEggItem> BUTTON_SCARECROW_SPAWN_EGG =
            ModItems.ITEMS.register("button_scarecrow_spawn_egg", () -> new DeferredSpawnEggItem(
                    BUTTON_SCARECROW, 0x7E765F, 0xD0B46B, new Item.Properties()));

    // --- Scarf Raven ---

    public static final DeferredHolder<EntityType<?>, EntityType<ScarfRavenEntity>> SCARF_RAVEN =
            ENTITY_TYPES.register("scarf_raven", () -> EntityType.Builder
                    .<ScarfRavenEntity>of(ScarfRavenEntity::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.6f)
                    .eyeHeight(0.51f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:scarf_raven"));

    public static final DeferredItem<DeferredSpawnEggItem> SCARF_RAVEN_SPAWN_EGG =
            ModItems.ITEMS.register("scarf_raven_spawn_egg", () -> new DeferredSpawnEggItem(
                    SCARF_RAVEN, 0x3F3948, 0x9A767A, new Item.Properties()));

    // --- Pumpkin Skunk ---

    public static final DeferredHolder<EntityType<?>, EntityType<PumpkinSkunkEntity>> PUMPKIN_SKUNK =
            ENTITY_TYPES.register("pumpkin_skunk", () -> EntityType.Builder
                    .<PumpkinSkunkEntity>of(PumpkinSkunkEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.7f)
                    .eyeHeight(0.595f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:pumpkin_skunk"));

    public static final DeferredItem<DeferredSpawnEggItem> PUMPKIN_SKUNK_SPAWN_EGG =
            ModItems.ITEMS.register("pumpkin_skunk_spawn_egg", () -> new DeferredSpawnEggItem(
                    PUMPKIN_SKUNK, 0x645254, 0xCEA47D, new Item.Properties()));

    // --- Plush Bat ---

    public static final DeferredHolder<EntityType<?>, EntityType<PlushBatEntity>> PLUSH_BAT =
            ENTITY_TYPES.register("plush_bat", () -> EntityType.Builder
                    .<PlushBatEntity>of(PlushBatEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.7f)
                    .eyeHeight(0.595f)
                    .clientTrackingRange(10)
                    .build("cozy_spooky:plush_bat"));

    /**
     * This is the last of the seven eggs; each type declared above has exactly one egg and one
     * entry in registerAttributes.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PLUSH_BAT_SPAWN_EGG =
            ModItems.ITEMS.register("plush_bat_spawn_egg", () -> new DeferredSpawnEggItem(
                    PLUSH_BAT, 0x625369, 0x9D839D, new Item.Properties()));

    private ModEntities() {
    }

    /**
     * Each entry starts from a vanilla mob's attribute builder and then adds values.
     * AttributeSupplier.Builder.add on an attribute that is already present replaces its value, so
     * MAX_HEALTH here sets the health rather than adding to the base mob's.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // FLYING_SPEED is set for three of the four chicken-based types: 0.3 for the ghost, 0.6
        // for the pixie and 0.4 for the bat.
        event.put(SHEET_GHOST.get(), Chicken.createAttributes()
                .add(Attributes.FLYING_SPEED, 0.3)
                .add(Attributes.MAX_HEALTH, 8.0)
                .build());
        event.put(WITCH_FAMILIAR_CAT.get(), Cat.createAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .build());
        event.put(PUMPKIN_PIXIE.get(), Chicken.createAttributes()
                .add(Attributes.FLYING_SPEED, 0.6)
                .add(Attributes.MAX_HEALTH, 6.0)
                .build());
        event.put(BUTTON_SCARECROW.get(), Pig.createAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .build());
        // Unlike the other chicken-based types, the raven gets only a health value and no
        // FLYING_SPEED.
        event.put(SCARF_RAVEN.get(), Chicken.createAttributes()
                .add(Attributes.MAX_HEALTH, 6.0)
                .build());
        // The skunk starts from fox defaults with its health set to 10.0.
        event.put(PUMPKIN_SKUNK.get(), Fox.createAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .build());
        event.put(PLUSH_BAT.get(), Chicken.createAttributes()
                .add(Attributes.FLYING_SPEED, 0.4)
                .add(Attributes.MAX_HEALTH, 6.0)
                .build());
    }

    /**
     * Natural spawn rules are registered for only four types: ghost, raven, skunk and bat. Each
     * uses ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap, so spawn spots are
     * found on the surface with leaves ignored. Each also uses Animal.checkAnimalSpawnRules as the
     * predicate, even the types that have flying attributes.
     */
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE discards any placement already registered for the type instead of combining with
        // it, so this rule is the only one that applies.
        event.register(SHEET_GHOST.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(SCARF_RAVEN.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(PUMPKIN_SKUNK.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(PLUSH_BAT.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
