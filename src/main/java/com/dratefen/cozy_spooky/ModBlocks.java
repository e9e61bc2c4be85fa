/*
 * Declares the block deferred register and the lantern, leaf pile and furniture blocks, pairing
 * each block with a block item of the same name in ModItems.ITEMS. Every block here starts from
 * the properties helper's stone-like defaults and may then chain its own strength and sound, which
 * replace the defaults because the later setter wins. The blocks and items themselves are only
 * built when the registry events fire, but the Properties objects are built when this class loads.
 * ModCrops and ModDecor add their blocks to BLOCKS as well.
 */
package com.dratefen.cozy_spooky;

import com.dratefen.cozy_spooky.decor.FaceLanternBlock;
import com.dratefen.cozy_spooky.decor.FurnitureBlock;
import com.dratefen.cozy_spooky.decor.LeafPileBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The mod's lantern, leaf pile and furniture blocks, each with its block item. */
public final class ModBlocks {

    /**
     * Single block register for the mod namespace. CozySpookyMod attaches it to the mod bus once,
     * after ModCrops and ModDecor have added their blocks to it.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(CozySpookyMod.MOD_ID);

    /**
     * Light 15 is the top block light level. The lantern keeps the defaults of hardness 3.0, blast
     * resistance 6.0 and stone sound.
     */
    public static final DeferredBlock<FaceLanternBlock> COZY_JACK_O_LANTERN =
            BLOCKS.registerBlock("cozy_jack_o_lantern", FaceLanternBlock::new, properties(15, false));

    public static final DeferredItem<BlockItem> COZY_JACK_O_LANTERN_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("cozy_jack_o_lantern", COZY_JACK_O_LANTERN);

    /**
     * strength(0.2F) sets both hardness and blast resistance to 0.2, overriding the helper's
     * 3.0/6.0. With no collision or occlusion, entities pass through the pile and it does not hide
     * neighbouring block faces.
     */
    public static final DeferredBlock<LeafPileBlock> AUTUMN_LEAF_PILE =
            BLOCKS.registerBlock("autumn_leaf_pile", LeafPileBlock::new, properties(0, false)
                    .noCollission().noOcclusion().strength(0.2F).sound(SoundType.GRASS));

    public static final DeferredItem<BlockItem> AUTUMN_LEAF_PILE_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("autumn_leaf_pile", AUTUMN_LEAF_PILE);

    /**
     * Uses the four-argument FurnitureBlock constructor. The picnic basket below uses the
     * two-argument one, which takes only a shape constant.
     */
    public static final DeferredBlock<FurnitureBlock> CAULDRON_TEA_TABLE =
            BLOCKS.registerBlock("cauldron_tea_table",
                    props -> new FurnitureBlock(props, FurnitureBlock.TEA_CAULDRON, -1.0, FurnitureBlock.Ambient.TEA),
                    properties(0, false).strength(1.5F).sound(SoundType.METAL));

    public static final DeferredItem<BlockItem> CAULDRON_TEA_TABLE_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("cauldron_tea_table", CAULDRON_TEA_TABLE);

    public static final DeferredBlock<FurnitureBlock> AUTUMN_PICNIC_BASKET =
            BLOCKS.registerBlock("autumn_picnic_basket",
                    props -> new FurnitureBlock(props, FurnitureBlock.PICNIC_BASKET),
                    properties(0, false).strength(0.8F).sound(SoundType.WOOD));

    public static final DeferredItem<BlockItem> AUTUMN_PICNIC_BASKET_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("autumn_picnic_basket", AUTUMN_PICNIC_BASKET);

    public static final DeferredBlock<FurnitureBlock> PUMPKIN_ARMCHAIR =
            BLOCKS.registerBlock("pumpkin_armchair",
                    props -> new FurnitureBlock(props, FurnitureBlock.PUMPKIN_ARMCHAIR, 0.3, FurnitureBlock.Ambient.NONE),
                    properties(0, false).strength(0.8F).sound(SoundType.WOOL));

    public static final DeferredItem<BlockItem> PUMPKIN_ARMCHAIR_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("pumpkin_armchair", PUMPKIN_ARMCHAIR);

    /**
     * Light 7 here, 12 for the candle ring and 10 for the candle cup are the same for every block
     * state, because the helper's light function ignores the state.
     */
    public static final DeferredBlock<FurnitureBlock> WITCH_CRAFT_SHELF =
            BLOCKS.registerBlock("witch_craft_shelf",
                    props -> new FurnitureBlock(props, FurnitureBlock.CRAFT_SHELF, -1.0, FurnitureBlock.Ambient.POTIONS),
                    properties(7, false).strength(1.5F).sound(SoundType.WOOD));

    public static final DeferredItem<BlockItem> WITCH_CRAFT_SHELF_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("witch_craft_shelf", WITCH_CRAFT_SHELF);

    public static final DeferredBlock<FurnitureBlock> FLOATING_CANDLE_RING =
            BLOCKS.registerBlock("floating_candle_ring",
                    props -> new FurnitureBlock(props, FurnitureBlock.CANDLE_RING, -1.0, FurnitureBlock.Ambient.CANDLES),
                    properties(12, false).strength(0.5F).sound(SoundType.CANDLE));

    public static final DeferredItem<BlockItem> FLOATING_CANDLE_RING_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("floating_candle_ring", FLOATING_CANDLE_RING);

    public static final DeferredBlock<FurnitureBlock> CINNAMON_CANDLE_CUP =
            BLOCKS.registerBlock("cinnamon_candle_cup",
                    props -> new FurnitureBlock(props, FurnitureBlock.CANDLE_CUP, -1.0, FurnitureBlock.Ambient.CANDLE_CUP),
                    properties(10, false).strength(0.5F).sound(SoundType.CANDLE));

    public static final DeferredItem<BlockItem> CINNAMON_CANDLE_CUP_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("cinnamon_candle_cup", CINNAMON_CANDLE_CUP);

    private ModBlocks() {
    }

    /**
     * Base properties for this class: hardness 3.0, blast resistance 6.0, stone sound and a
     * constant light level. The lambda captures light, so properties(12, false) makes every state
     * emit 12.
     */
    private static BlockBehaviour.Properties properties(int light, boolean requiresTool) {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.of()
                .strength(3.0F, 6.0F)
                .sound(SoundType.STONE)
                .lightLevel(state -> light);
        // When requiresTool is true, the block drops nothing unless it is broken with a suitable
        // tool. When it is false, drops are unrestricted.
        return requiresTool ? properties.requiresCorrectToolForDrops() : properties;
    }
}
