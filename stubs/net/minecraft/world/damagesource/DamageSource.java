// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

/**
 * Tags come as a set here, not from a damage type.
 */
public class DamageSource {
    private final Set<TagKey<DamageType>> tags;
    private final Entity entity;
    public DamageSource(Entity entity, Set<TagKey<DamageType>> tags) { this.entity = entity; this.tags = tags; }
    public boolean is(TagKey<DamageType> tag) { return tags.contains(tag); }
    public Entity getEntity() { return entity; }
}
