package app.launcher;

/**
 * Thread-safe lazy value: the initializer runs at most once, guarded by double-checked
 * locking, and is released after use.
 */
public final class Lazy implements com.google.firebase.inject.Provider {
    public volatile com.google.firebase.inject.Provider initializer;
    public volatile Object value;

    /** Computes the value on first call and returns the cached value afterwards. */
    @Override
    public final Object get() {
        Object result = value;
        Object unset = UNSET;
        // Fast path with no lock; volatile makes a value published by another thread visible here.
        if (result != unset) return result;
        synchronized (this) {
            // Check again under the lock, since another thread may have computed the value
            // meanwhile.
            result = value;
            if (result == unset) {
                result = initializer.get();
                value = result;
                // initializer is dropped so what it holds can be collected; it never runs again.
                initializer = null;
            }
        }
        return result;
    }

    /** Sentinel marking the value as not yet computed. */
    public static final Object UNSET = new Object();

    public Lazy(com.google.firebase.inject.Provider initializer) {
        this.initializer = initializer;
        this.value = UNSET;
    }
}
