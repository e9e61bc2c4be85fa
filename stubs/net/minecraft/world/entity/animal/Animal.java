// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean isFood(ItemStack stack);
    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, LevelAccessor level,
                                                MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only grass below counts; Minecraft also checks a block tag and light.
        return level.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK);
    }
}
