// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationState<T extends GeoAnimatable> {
    /**
     * This stub only returns CONTINUE; GeckoLib also sets the controller's animation.
     */
    public PlayState setAndContinue(RawAnimation animation) { return PlayState.CONTINUE; }
}
