// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();
    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement,
                                                   Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // The heightmap is ignored and a repeat registration overwrites the old one, where
        // Minecraft throws.
        DATA.put(type, new Data(placement, predicate));
    }
    public static SpawnPlacementType getPlacementType(EntityType<?> type) {
        Data data = DATA.get(type);
        // Unregistered types give null here; Minecraft gives NO_RESTRICTIONS.
        return data == null ? null : data.placement;
    }
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, LevelAccessor level,
                                                             MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate).test(type, level, spawnType, pos, random);
    }
    private record Data(SpawnPlacementType placement, SpawnPredicate<?> predicate) {
    }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
