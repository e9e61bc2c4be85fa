/*
 * Shared helpers for the tests. The static initializer boots the mod through ExampleHost once per
 * JVM, on first use of the class. It wraps any failure in IllegalStateException, so every test
 * that touches TestWorld fails with the cause. The helpers look up items and blocks in the
 * cozy_spooky namespace by path and build a stone floor at y 0. They also make players at a fixed
 * spot and drive item and block use through a hit at the bottom centre of a block.
 */
package com.dratefen.cozy_spooky;

import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;

/** Boots the mod once through the example host, and builds small levels and players for the tests. */
final class TestWorld {
    /**
     * GROUND is the origin block of the floor, and ABOVE is the cell on top of it, where placed
     * blocks and spawned creatures end up.
     */
    static final BlockPos GROUND = new BlockPos(0, 0, 0);
    static final BlockPos ABOVE = GROUND.above();

    static {
        try {
            ExampleHost.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestWorld() {
    }

    static Item item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("cozy_spooky", path));
    }

    static ItemStack stack(String path, int count) {
        return new ItemStack(item(path), count);
    }

    static Block block(String path) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("cozy_spooky", path));
    }

    /** A server level with a stone floor at y 0, from -8 to 8 on x and z, and the given block at the origin. */
    static ServerLevel floor(Block ground) {
        ServerLevel level = new ServerLevel();
        // betweenClosed includes both corners, so the floor is 17 by 17, or 289 blocks. The given
        // block then replaces the stone at the origin.
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-8, 0, -8), new BlockPos(8, 0, 8))) {
            level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        }
        level.setBlock(GROUND, ground.defaultBlockState(), Block.UPDATE_ALL);
        return level;
    }

    static ServerLevel floor() {
        return floor(Blocks.STONE);
    }

    static Player player(Level level, ItemStack held) {
        Player player = new Player(level);
        // The player stands at z 3.5, three blocks from the origin column, so it does not occupy
        // the block above the ground.
        player.setPos(0.5, 1.0, 3.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    static InteractionResult useOn(Player player, BlockPos pos, Direction face) {
        // The hit lies at the bottom centre of pos on the given face. For placing, the face
        // decides which neighbour receives the block, as with WEST on (1,0,0) aiming at the
        // origin.
        return player.getItemInHand(InteractionHand.MAIN_HAND).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atBottomCenterOf(pos), face, pos, false)));
    }

    static InteractionResult use(Player player, BlockPos pos) {
        // Calls the block state's useWithoutItem directly with the top face, so the held item
        // plays no part.
        return player.level().getBlockState(pos).useWithoutItem(player.level(), player,
                new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false));
    }

    static String resource(String path) throws IOException {
        // getResourceAsStream returns null for a missing path, which then fails here with a
        // NullPointerException.
        return new String(TestWorld.class.getResourceAsStream(path).readAllBytes(), StandardCharsets.UTF_8);
    }

    static Object field(Object target, Class<?> owner, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on owner itself, which is why callers pass
        // the declaring class rather than the object's class.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
