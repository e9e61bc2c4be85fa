/*
 * Queues the two crop blocks and the berry bush on ModBlocks.BLOCKS through static fields. They
 * are registered only if this class is loaded before that register's event fires, which init()
 * ensures. Each crop is given the id of an item in the mod namespace, such as
 * cozy_spooky:sweet_mini_pumpkin_seeds, rather than the item itself.
 */
package com.dratefen.cozy_spooky;

import com.dratefen.cozy_spooky.crop.CozyCropBlock;
import com.dratefen.cozy_spooky.crop.SpectralBerryBushBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;

/** Crop blocks: sweet mini pumpkin, autumn sweet potato and the spectral berry bush. */
public final class ModCrops {

    public static final DeferredBlock<CozyCropBlock> SWEET_MINI_PUMPKIN_CROP = ModBlocks.BLOCKS.registerBlock(
            "sweet_mini_pumpkin_crop", p -> new CozyCropBlock(p, id("sweet_mini_pumpkin_seeds")), crop());
    public static final DeferredBlock<CozyCropBlock> AUTUMN_SWEET_POTATO_CROP = ModBlocks.BLOCKS.registerBlock(
            "autumn_sweet_potato_crop", p -> new CozyCropBlock(p, id("autumn_sweet_potato")), crop());
    public static final DeferredBlock<SpectralBerryBushBlock> SPECTRAL_BERRY_BUSH = ModBlocks.BLOCKS.registerBlock(
            "spectral_berry_bush", SpectralBerryBushBlock::new, bush());

    private ModCrops() {
    }

    private static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(CozySpookyMod.MOD_ID, name);
    }

    /**
     * Shared crop properties: no collision, random ticks enabled, broken instantly with crop
     * sounds, and destroyed rather than moved when a piston pushes it.
     */
    static BlockBehaviour.Properties crop() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak()
                .sound(SoundType.CROP).pushReaction(PushReaction.DESTROY);
    }

    /** Bush properties; the bush glows faintly at age 2. */
    static BlockBehaviour.Properties bush() {
        // Unlike crop(), the bush is not instabreak. The light function reads AGE from the state,
        // so every bush state must carry that property; it gives light 4 at age 2 and 0 at any
        // other age.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT).noCollission().randomTicks()
                .sound(SoundType.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY)
                .lightLevel(s -> s.getValue(SpectralBerryBushBlock.AGE) == 2 ? 4 : 0);
    }

    /** Touch to force static init. */
    public static void init() {
    }
}
