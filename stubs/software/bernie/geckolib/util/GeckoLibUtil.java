// Stand-in for GeckoLib.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animatable.instance.*;

public final class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        // This stub returns the same plain cache for every animatable; GeckoLib picks the cache
        // type by whether the animatable is a singleton.
        return new AnimatableInstanceCache(animatable);
    }
}
