/*
 * Holds a second entity-type register and a mob-effect register for the mod namespace, and adds
 * wall decorations and placed-dish blocks to ModBlocks.BLOCKS. register(bus) must run during mod
 * construction. It attaches both registers, adds the broom's attribute listener and gives
 * SeatEntity and FlyingBroomEntity suppliers for their own types. All dish blocks come from
 * dish(), which names each one after a food and points it at that food's item id.
 */
package com.dratefen.cozy_spooky;

import com.dratefen.cozy_spooky.decor.DishBlock;
import com.dratefen.cozy_spooky.decor.FlyingBroomEntity;
import com.dratefen.cozy_spooky.decor.SeatEntity;
import com.dratefen.cozy_spooky.decor.WallDecorationBlock;
import com.dratefen.cozy_spooky.mech.AutumnWarmthEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Decor blocks, furniture entities, and the Autumn Warmth effect. */
public final class ModDecor {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, CozySpookyMod.MOD_ID);

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, CozySpookyMod.MOD_ID);

    public static final DeferredBlock<WallDecorationBlock> PAPER_GARLAND =
            ModBlocks.BLOCKS.registerBlock("paper_garland", WallDecorationBlock::new, wall());
    public static final DeferredBlock<WallDecorationBlock> AUTUMN_DOOR_WREATH =
            ModBlocks.BLOCKS.registerBlock("autumn_door_wreath", WallDecorationBlock::new, wall());

    /** Placed-dish blocks for the mod's foods. */
    public static final DeferredBlock<DishBlock> SPICED_PUMPKIN_PIE_PLACED = dish(
            "spiced_pumpkin_pie", 1, new double[]{3, 0, 3, 13, 3, 13}, true);
    public static final DeferredBlock<DishBlock> GHOST_MARSHMALLOW_COCOA_PLACED = dish(
            "ghost_marshmallow_cocoa", 1, new double[]{5, 0, 5, 12.5, 6, 11}, true);
    public static final DeferredBlock<DishBlock> SWEET_POTATO_SOUP_PLACED = dish(
            "sweet_potato_soup", 1, new double[]{4, 0, 4, 12, 3.5, 12}, true);
    public static final DeferredBlock<DishBlock> GOTHIC_TOFFEE_APPLE_PLACED = dish(
            "gothic_toffee_apple", 1, new double[]{5, 0, 5, 11, 8.5, 11}, false);
    /**
     * This dish has 4 servings, while every other dish here has 1.
     */
    public static final DeferredBlock<DishBlock> CANDY_CORN_BASKET_PLACED = dish(
            "candy_corn_basket", 4, new double[]{3, 0, 3, 13, 6, 13}, false);

    public static final DeferredHolder<MobEffect, AutumnWarmthEffect> AUTUMN_WARMTH =
            MOB_EFFECTS.register("autumn_warmth", AutumnWarmthEffect::new);

    /**
     * The seat has a near-zero 0.001 by 0.001 box and uses noSave, so seat entities are never
     * written to disk with their chunk. Clients track them within 10 chunks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SeatEntity>> SEAT =
            ENTITY_TYPES.register("seat", () -> EntityType.Builder.of(SeatEntity::new, MobCategory.MISC)
                    .sized(0.001F, 0.001F).noSave().clientTrackingRange(10).build(CozySpookyMod.MOD_ID + ":seat"));

    /**
     * Unlike the seat, the broom has a 1.0 by 0.4 box and is saved with its chunk.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FlyingBroomEntity>> FLYING_BROOM =
            ENTITY_TYPES.register("flying_broom", () -> EntityType.Builder.of(FlyingBroomEntity::new, MobCategory.MISC)
                    .sized(1.0F, 0.4F).clientTrackingRange(10).build(CozySpookyMod.MOD_ID + ":flying_broom"));

    private ModDecor() {
    }

    /**
     * Wall decorations have hardness and blast resistance 0.2, use wool sounds, and are destroyed
     * when a piston pushes them.
     */
    static BlockBehaviour.Properties wall() {
        return BlockBehaviour.Properties.of().strength(0.2F).sound(SoundType.WOOL).pushReaction(PushReaction.DESTROY);
    }

    /**
     * Registers the block "<food>_placed" linked to the item id cozy_spooky:<food>. For example,
     * dish("sweet_potato_soup", 1, ...) yields the block sweet_potato_soup_placed pointing at
     * cozy_spooky:sweet_potato_soup.
     */
    static DeferredBlock<DishBlock> dish(String food, int servings, double[] box, boolean steams) {
        ResourceLocation foodId = ResourceLocation.fromNamespaceAndPath(CozySpookyMod.MOD_ID, food);
        return ModBlocks.BLOCKS.registerBlock(food + "_placed",
                p -> new DishBlock(p, foodId, servings, box, steams),
                BlockBehaviour.Properties.of().strength(0.3F).sound(SoundType.WOOD)
                        .pushReaction(PushReaction.DESTROY));
    }

    public static void register(IEventBus modBus) {
        ENTITY_TYPES.register(modBus);
        MOB_EFFECTS.register(modBus);
        modBus.addListener(ModDecor::registerAttributes);
        // Method references defer the lookup. The holders are bound only when the registry event
        // fires, so SeatEntity.TYPE and FlyingBroomEntity.TYPE must not be called before then.
        SeatEntity.TYPE = SEAT::get;
        FlyingBroomEntity.TYPE = FLYING_BROOM::get;
    }

    /**
     * Only the broom gets attributes here; the seat type is given none.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(FLYING_BROOM.get(), FlyingBroomEntity.createAttributes().build());
    }
}
