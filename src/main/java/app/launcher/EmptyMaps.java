package app.launcher;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The standard library's shared empty, read-only map. */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
