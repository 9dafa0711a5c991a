/*
 * Null-safe equality: true when both are null, otherwise the first argument's equals decides.
 */
package androidx.media3.common;

import kotlin.jvm.internal.Intrinsics;

public class _u6e1u6e0u6e2u6e3 {
    public static boolean _۟ۧۢۥۡ(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
