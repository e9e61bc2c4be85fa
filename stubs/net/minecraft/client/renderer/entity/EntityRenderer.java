// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;
    /**
     * The context is ignored here, whereas Minecraft's renderer takes its dispatcher and font from
     * it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) { }
}
