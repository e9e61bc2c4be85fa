/*
 * Holds a static, empty initialize hook; the private constructor blocks instances.
 */
package com.dratefen.cozy_spooky;

public final class ModWorldGen {
    private ModWorldGen() {}

    public static void initialize() {
    }
}
