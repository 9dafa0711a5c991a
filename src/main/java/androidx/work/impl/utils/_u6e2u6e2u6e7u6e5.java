/*
 * Sets an AtomicBoolean passed as a plain Object; other types throw ClassCastException.
 */
package androidx.work.impl.utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class _u6e2u6e2u6e7u6e5 {
    public static void ۦۨۧۡ(Object flag, boolean value) {
        ((AtomicBoolean) flag).set(value);
    }
}
