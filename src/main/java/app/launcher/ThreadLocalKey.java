/*
 * A key wrapping one ThreadLocal. Two keys are equal exactly when their wrapped ThreadLocals are
 * equal, and their hash codes match.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) other;
        // ThreadLocal keeps Object's identity equality, so this is true only when both keys wrap
        // the same ThreadLocal instance.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.threadLocal, threadLocalKey.threadLocal);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped ThreadLocal's hash code, so keys that are equal always hash alike.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
