/*
 * Exposes one static int constant, set to zero when the class loads.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;

public abstract class DefaultValues {
    public static final int defaultValue;

    static {
        Map map = Collections.EMPTY_MAP;
        defaultValue = 0;
    }
}
