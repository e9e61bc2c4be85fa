// Stand-in for Minecraft.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class I18n {
    private static Map<String, String> table;
    public static boolean exists(String key) { return table().containsKey(key); }
    /**
     * Takes no format arguments, unlike Minecraft's I18n.get, which formats them into the
     * translation.
     */
    public static String get(String key) { return table().getOrDefault(key, key); }
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> table() {
        // Built once on first use from the en_us.json of each namespace that owns a registered
        // item; items registered later add no keys. Minecraft reads the client's selected language
        // instead.
        if (table == null) {
            table = new HashMap<>();
            BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::getNamespace).distinct().forEach(ns -> {
                InputStream in = I18n.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
                if (in != null) table.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            });
        }
        return table;
    }
}
