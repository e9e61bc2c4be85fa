// Stand-in for GeckoLib.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model, texture, animation;
    private final boolean turnsHead;
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        this.model = assetSubpath.withPath("geo/entity/" + assetSubpath.getPath() + ".geo.json");
        this.texture = assetSubpath.withPath("textures/entity/" + assetSubpath.getPath() + ".png");
        this.animation = assetSubpath.withPath("animations/entity/" + assetSubpath.getPath() + ".animation.json");
        // The stub stores turnsHead but never reads it; GeckoLib uses it to rotate the model's
        // head bone toward where the entity looks.
        this.turnsHead = turnsHead;
    }
    @Override public ResourceLocation getModelResource(T animatable) { return model; }
    @Override public ResourceLocation getTextureResource(T animatable) { return texture; }
    @Override public ResourceLocation getAnimationResource(T animatable) { return animation; }
}
