// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always empty here.
     */
    public FluidState getFluidState(BlockPos pos) { return FluidState.EMPTY; }
    /**
     * Flags are ignored: neighbour shapes always update, recursively, with no build-height check,
     * unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos at = pos.immutable();
        if (getBlockState(at).equals(state)) return false;
        if (state.isAir()) blocks.remove(at); else blocks.put(at, state);
        for (Direction dir : Direction.values()) {
            BlockPos next = at.relative(dir);
            BlockState old = getBlockState(next);
            BlockState updated = old.updateShape(dir.getOpposite(), state, this, next, at);
            if (!updated.equals(old)) setBlock(next, updated, flags);
        }
        return true;
    }
    /**
     * isMoving is ignored and fluids are not left behind.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box))
                .map(type::cast).toList();
    }
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The sound is only recorded; nothing is played.
        sounds.add(sound);
    }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
    /**
     * A no-op here.
     */
    public void gameEvent(Entity entity, Holder<GameEvent> event, BlockPos pos) { }
}
