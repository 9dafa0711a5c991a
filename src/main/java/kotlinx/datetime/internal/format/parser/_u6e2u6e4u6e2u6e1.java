/*
 * Returns the class-name half of a ComponentName, as opposed to its package name.
 */
package kotlinx.datetime.internal.format.parser;

import android.content.ComponentName;

public class _u6e2u6e4u6e2u6e1 {
    public static String _ۨۢۧۦ(Object component) {
        return ((ComponentName) component).getClassName();
    }
}
