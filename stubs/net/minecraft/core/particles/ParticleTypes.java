// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType WHITE_SMOKE = new SimpleParticleType("white_smoke");
    public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
    public static final SimpleParticleType WAX_ON = new SimpleParticleType("wax_on");
    public static final SimpleParticleType WAX_OFF = new SimpleParticleType("wax_off");
    public static final SimpleParticleType SMALL_FLAME = new SimpleParticleType("small_flame");
    public static final SimpleParticleType HEART = new SimpleParticleType("heart");
    public static final SimpleParticleType WITCH = new SimpleParticleType("witch");
    public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>("block");
}
