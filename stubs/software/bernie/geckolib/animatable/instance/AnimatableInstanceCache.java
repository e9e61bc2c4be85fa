// Stand-in for GeckoLib.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.*;

public class AnimatableInstanceCache {
    /**
     * The animatable is ignored and no animation state is kept. In GeckoLib this class is
     * abstract, and its subclasses hold the animation managers.
     */
    public AnimatableInstanceCache(GeoAnimatable animatable) { }
}
