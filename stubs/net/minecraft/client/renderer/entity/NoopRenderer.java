// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

/**
 * Only the constructor is kept; Minecraft's NoopRenderer also returns the block atlas as its
 * texture.
 */
public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) { super(context); }
}
