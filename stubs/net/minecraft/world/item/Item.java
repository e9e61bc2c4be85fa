// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Map<DataComponentType<?>, Object> components;
    /**
     * Only the components set through Properties are kept; Minecraft's items also start with
     * common defaults, such as a stack size of 64.
     */
    public Item(Properties properties) { this.components = Map.copyOf(properties.components); }
    @Override public Item asItem() { return this; }
    @SuppressWarnings("unchecked")
    <T> T component(DataComponentType<T> type) { return (T) components.get(type); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food != null ? entity.eat(level, stack, food) : stack;
    }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        public Properties food(FoodProperties food) { components.put(DataComponents.FOOD, food); return this; }
        public Properties stacksTo(int size) { components.put(DataComponents.MAX_STACK_SIZE, size); return this; }
    }
}
