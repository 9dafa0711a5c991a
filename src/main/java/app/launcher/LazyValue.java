package app.launcher;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazily computed value, computed once under the lock and cached. Unlike Kotlin's own lazy, it
 * can be reset: storing UNINITIALIZED in value (under the lock) makes the next access compute it
 * again.
 */
public final class LazyValue implements Lazy, Serializable {
    public static final Object UNINITIALIZED = new Object();

    public final Object lock = this;

    public final Function0 initializer;

    public volatile Object value = UNINITIALIZED;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (lock) {
            current = value;
            if (current == UNINITIALIZED) {
                current = initializer.invoke();
                value = current;
            }
            return current;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
