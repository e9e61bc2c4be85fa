/*
 * Registers eighteen sound events: ambient, hurt and death sounds for five creatures, hurt and
 * death only for the scarecrow, and one broom sound. Their holders are kept in a map keyed by
 * name, so callers fetch a sound by its string id.
 */
package com.dratefen.cozy_spooky;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * One {@code createVariableRangeEvent} per sound id, registered under the {@code cozy_spooky}
 * namespace and looked up by name through {@link #event(String)}.
 */
public final class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "cozy_spooky");

    private static final Map<String, DeferredHolder<SoundEvent, SoundEvent>> EVENTS = new HashMap<>();

    static {
        String[] names = {
                "sheet_ghost_ambient", "sheet_ghost_hurt", "sheet_ghost_death",
                "pumpkin_pixie_ambient", "pumpkin_pixie_hurt", "pumpkin_pixie_death",
                "plush_bat_ambient", "plush_bat_hurt", "plush_bat_death",
                "scarf_raven_ambient", "scarf_raven_hurt", "scarf_raven_death",
                "pumpkin_skunk_ambient", "pumpkin_skunk_hurt", "pumpkin_skunk_death",
                "button_scarecrow_hurt", "button_scarecrow_death",
                "broom_whoosh"
        };
        for (String name : names) {
            // The loop variable is a fresh effectively-final variable on each pass, so every
            // supplier builds its event from its own id; the map stores the holder, and the
            // SoundEvent inside it exists only after the registry fires.
            EVENTS.put(name, SOUNDS.register(name, () ->
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cozy_spooky", name))));
        }
    }

    private ModSounds() {
    }

    public static SoundEvent event(String name) {
        // A name not in the array makes EVENTS.get return null, and the chained get() then throws
        // a NullPointerException.
        return EVENTS.get(name).get();
    }
}
