// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER =
            new EntityType<>((type, level) -> new Player(level), new EntityDimensions(0.6F, 1.8F));
    public static final EntityType<ItemEntity> ITEM =
            new EntityType<>(ItemEntity::new, new EntityDimensions(0.25F, 0.25F));
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    public EntityType(EntityFactory<T> factory, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }
    public T create(Level level) { return factory.create(this, level); }
    public EntityDimensions getDimensions() { return dimensions; }
    /**
     * PLAYER and ITEM are not in ENTITY_TYPE here, and that registry has no default, so both print
     * "null".
     */
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }
        /**
         * Eye height, saving and tracking range are ignored here, unlike Minecraft.
         */
        public Builder<T> eyeHeight(float eyeHeight) { return this; }
        public Builder<T> noSave() { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, dimensions); }
    }
}
