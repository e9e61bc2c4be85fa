// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType WOOD = new SoundType();
    public static final SoundType GRASS = new SoundType();
    public static final SoundType METAL = new SoundType();
    public static final SoundType WOOL = new SoundType();
    public static final SoundType CROP = new SoundType();
    public static final SoundType SWEET_BERRY_BUSH = new SoundType();
    public static final SoundType CANDLE = new SoundType();
}
