// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;

/**
 * Keeps only a color.
 */
public record Style(ChatFormatting color) {
    public static final Style EMPTY = new Style(null);
    public Style withColor(ChatFormatting color) { return new Style(color); }
}
