/*
 * Holds one int constant, defaultFlags, which the static initializer sets to 0.
 */
package app.launcher;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
