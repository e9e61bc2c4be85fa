// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Unlike Minecraft's particle types, none of these is registered.
     */
    public static final SimpleParticleType WHITE_SMOKE = new SimpleParticleType();
    public static final SimpleParticleType SMOKE = new SimpleParticleType();
    public static final SimpleParticleType WAX_ON = new SimpleParticleType();
    public static final SimpleParticleType WAX_OFF = new SimpleParticleType();
    public static final SimpleParticleType SMALL_FLAME = new SimpleParticleType();
    public static final SimpleParticleType HEART = new SimpleParticleType();
    public static final SimpleParticleType WITCH = new SimpleParticleType();
    public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>();
}
