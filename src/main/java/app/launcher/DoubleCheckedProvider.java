/*
 * Wraps a ValueProvider so that its value is computed lazily, once, and then shared by every
 * thread. The UNINITIALIZED sentinel marks the empty state. get reads the volatile field without a
 * lock and enters the synchronized block only while it sees the sentinel. Inside, it checks again,
 * calls the delegate, stores the result and drops the delegate.
 */
package app.launcher;

public final class DoubleCheckedProvider implements ValueProvider {
    public static final Object UNINITIALIZED;
    public volatile ValueProvider delegate;
    public volatile Object instance;

    static {
        UNINITIALIZED = new Object();
    }

    /**
     * An existing DoubleCheckedProvider is returned as it is, so wrapping twice never adds a
     * second layer.
     */
    public static ValueProvider wrap(final ValueProvider provider) {
        if (provider instanceof DoubleCheckedProvider) {
            return provider;
        }
        final DoubleCheckedProvider doubleCheckedProvider = new DoubleCheckedProvider();
        doubleCheckedProvider.delegate = provider;
        doubleCheckedProvider.instance = UNINITIALIZED;
        return doubleCheckedProvider;
    }

    @Override
    public final Object get() {
        Object instance;
        // The volatile field is read once into a local variable, so the fast path costs a single
        // volatile read.
        final Object o = instance = this.instance;
        if (o == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    // The monitor is reentrant, so a delegate that calls back into this get can
                    // store a value before this call does. The check below accepts that value only
                    // if it is the same object.
                    final Object value = this.delegate.get();
                    instance = this.instance;
                    if (instance != UNINITIALIZED && instance != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    // A null result is stored as it is; since null is not the sentinel, the
                    // delegate is never called again.
                    this.instance = value;
                    // The delegate is cleared so it can be collected and is never invoked a second
                    // time.
                    this.delegate = null;
                    instance = value;
                }
                return instance;
            }
        }
        return instance;
    }
}
