/*
 * Reads the navigator field from a PrefsOwner passed as a plain object; the cast throws for any
 * other type.
 */
package androidx.annotation;

import app.launcher.PrefsOwner;
import app.launcher.ResultHolder3;

public class _u6dfu6e2u6e0u6e1u6e7 {
    public static ResultHolder3 _۟ۡۡۤ(Object dependencies) {
        return ((PrefsOwner) dependencies).navigator;
    }
}
