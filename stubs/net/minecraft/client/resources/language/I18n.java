// Stand-in for Minecraft's I18n.
package net.minecraft.client.resources.language;

import com.google.gson.*;
import com.google.gson.reflect.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class I18n {
    private static Map<String, String> table;
    public static boolean exists(String key) { return table().containsKey(key); }
    public static String get(String key) { return table().getOrDefault(key, key); }
    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::getNamespace).distinct().forEach(ns -> {
                InputStream in = I18n.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
                if (in == null) return;
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    table.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            });
        }
        return table;
    }
}
