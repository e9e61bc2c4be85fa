// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class BuiltInRegistries {
    public static final List<Registry<?>> REGISTRIES = new ArrayList<>();
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT, null);
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, null);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK, "air");
    /**
     * This registry has no default here, so unknown ids give null. Minecraft's entity type
     * registry defaults to pig.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, null);
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL, null);
    public static final Registry<Item> ITEM = add(Registries.ITEM, "air");
    public static final Registry<PoiType> POINT_OF_INTEREST_TYPE = add(Registries.POINT_OF_INTEREST_TYPE, null);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = add(Registries.VILLAGER_PROFESSION, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null);
    static {
        // Only these few entries exist here. Minecraft registers every vanilla entry, so other
        // vanilla ids resolve to air or null here.
        BLOCK.register(id("air"), new Block(BlockBehaviour.Properties.of().noCollission()));
        for (String name : new String[]{"stone", "dirt", "grass_block", "farmland"}) {
            BLOCK.register(id(name), new Block(BlockBehaviour.Properties.of()));
        }
        ITEM.register(id("air"), new Item(new Item.Properties()));
        ITEM.register(id("emerald"), new Item(new Item.Properties()));
        VILLAGER_PROFESSION.register(id("farmer"), VillagerProfession.FARMER);
        VILLAGER_PROFESSION.register(id("librarian"), VillagerProfession.LIBRARIAN);
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FOOD_AND_DRINKS,
                CreativeModeTabs.INGREDIENTS, CreativeModeTabs.COMBAT, CreativeModeTabs.SPAWN_EGGS)) {
            CREATIVE_MODE_TAB.register(tab.location(), CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + tab.location().getPath()))
                    .icon(() -> ItemStack.EMPTY).build());
        }
    }
    private static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, String defaultId) {
        Registry<T> registry = new Registry<>(key, defaultId == null ? null : id(defaultId));
        REGISTRIES.add(registry);
        return registry;
    }
    private static ResourceLocation id(String path) { return ResourceLocation.withDefaultNamespace(path); }
}
