// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoAnimatable> {
    /**
     * Every argument is ignored here; GeckoLib keeps them and runs the handler each frame.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { }
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
