/*
 * Casts its argument to a Kotlin Lazy and returns its value, which the Lazy computes on first
 * access.
 */
package android.os;

import kotlin.Lazy;

public class _u6e4u6e0u6e0u6e4 {
    public static Object _ۣ۟۟۠۠(Object lazy) {
        return ((Lazy) lazy).getValue();
    }
}
