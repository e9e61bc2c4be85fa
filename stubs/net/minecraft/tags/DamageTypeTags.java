// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public final class DamageTypeTags {
    /**
     * Unlike Minecraft's, this tag key names no registry.
     */
    public static final TagKey<DamageType> BYPASSES_INVULNERABILITY =
            new TagKey<>(ResourceLocation.withDefaultNamespace("bypasses_invulnerability"));
}
