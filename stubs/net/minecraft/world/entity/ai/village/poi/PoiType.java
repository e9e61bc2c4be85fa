// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
