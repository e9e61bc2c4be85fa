// Stand-in for GeckoLib.
package software.bernie.geckolib.animation;

public final class RawAnimation {
    public static RawAnimation begin() { return new RawAnimation(); }
    /**
     * The name is not recorded in this stub; GeckoLib appends a looping stage.
     */
    public RawAnimation thenLoop(String animationName) { return this; }
}
