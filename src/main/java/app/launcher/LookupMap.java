package app.launcher;

import java.util.HashMap;

/** A lookup table from a name (package or category name) to its number. */
public final class LookupMap extends HashMap<Object, Object> {
}
