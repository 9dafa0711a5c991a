/*
 * Throws NullPointerException through Kotlin's intrinsic check when the value is null, and
 * otherwise does nothing.
 */
package androidx.emoji2.text;

import kotlin.jvm.internal.Intrinsics;

public class _u6e3u6e0u6e5u6e8 {
    public static void _۟ۥۦ۟ۤ(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
