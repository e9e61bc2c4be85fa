// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public final class SoundEvents {
    /**
     * Unlike Minecraft's sound events, none of these is registered.
     */
    public static final SoundEvent ITEM_PICKUP = of("entity.item.pickup");
    public static final SoundEvent AZALEA_LEAVES_STEP = of("block.azalea_leaves.step");
    public static final SoundEvent CAT_AMBIENT = of("entity.cat.ambient");
    public static final SoundEvent CAT_HURT = of("entity.cat.hurt");
    public static final SoundEvent CAT_DEATH = of("entity.cat.death");
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(of("item.armor.equip_leather"));
    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(path));
    }
}
