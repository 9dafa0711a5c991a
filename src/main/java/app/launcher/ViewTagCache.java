/*
 * A static singleton plus one shared WeakHashMap, whose keys are weakly held.
 */
package app.launcher;

import java.util.WeakHashMap;

public final class ViewTagCache {
    public static final ViewTagCache instance;
    public static final WeakHashMap tagMap = new WeakHashMap();

    static {
        instance = new ViewTagCache();
    }

}
