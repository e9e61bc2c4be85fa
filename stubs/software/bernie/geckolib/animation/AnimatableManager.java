// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
        /**
         * The controllers are dropped and this returns itself; GeckoLib stores each one.
         */
        public ControllerRegistrar add(AnimationController<?>... controllers) { return this; }
    }
}
