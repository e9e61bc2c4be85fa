// Stand-in for GeckoLib's AnimatableInstanceCache.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.*;

public class AnimatableInstanceCache {
    public AnimatableInstanceCache(GeoAnimatable animatable) { }
}
