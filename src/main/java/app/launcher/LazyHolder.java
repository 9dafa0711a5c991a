/*
 * Shared singleton PlayerComponent whose get returns the owner field of a LazyOwner built around a
 * fresh MeasurementConsentFlags.
 */
package app.launcher;

public final class LazyHolder implements PlayerComponent {
    public static final LazyHolder instance;
    public final LazyOwner lazy;

    static {
        LazyHolder lazyHolder = new LazyHolder();
        instance = lazyHolder;
    }

    public LazyHolder() {
        MeasurementConsentFlags measurementConsentFlags = new MeasurementConsentFlags();
        this.lazy = new LazyOwner(measurementConsentFlags);
    }

    @Override
    public final Object get() {
        // The cast throws at runtime if owner holds anything other than a LazyValue2.
        return (LazyValue2) this.lazy.owner;
    }
}
