package app.launcher;

import java.util.HashMap;

/**
 * The modules the script's require can load: each module name mapped to the Callable that
 * creates its API object (RequireFunction caches the ones that are functions).
 */
public final class ScriptModules {
    public final HashMap modules = new HashMap();
}
