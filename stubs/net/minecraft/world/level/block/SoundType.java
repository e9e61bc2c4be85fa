// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public enum SoundType { STONE, WOOD, GRASS, METAL, WOOL, CROP, SWEET_BERRY_BUSH, CANDLE }
