// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.client.resources.language.*;

public class Component {
    private final String text;
    private final boolean translate;
    private Style style = Style.EMPTY;
    private Component(String text, boolean translate) { this.text = text; this.translate = translate; }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    /**
     * Even BOLD is stored as the colour here, while Minecraft stores non-colour formats
     * separately.
     */
    public Component withStyle(ChatFormatting format) { this.style = style.withColor(format); return this; }
    public Style getStyle() { return style; }
    public String getString() { return translate ? I18n.get(text) : text; }
}
