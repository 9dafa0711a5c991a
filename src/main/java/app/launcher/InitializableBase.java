/*
 * Wraps a zzgd object inherited through the base's value field and guards a one-time
 * initialisation step. Subclasses decide through isReady() whether that step should run.
 */
package app.launcher;

public abstract class InitializableBase extends AbstractTimelineHolder {
    public boolean initialized;

    public abstract boolean isReady();

    public InitializableBase(com.google.android.gms.measurement.internal.zzgd trackerState) {
        super(trackerState);
        com.google.android.gms.measurement.internal.zzgd trackerState2 = (com.google.android.gms.measurement.internal.zzgd) this.value;
        // The name zzD and an empty parameter-type array are passed to LibraryInternals for the
        // wrapped object.
        LibraryInternals.call(trackerState2, com.google.android.gms.measurement.internal.zzgd.class, "zzD", new Class<?>[0]);
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The zzB step runs and the flag is set only when isReady() returns false. A ready
        // instance therefore stays uninitialised.
        if (!isReady()) {
            LibraryInternals.call(this.value, com.google.android.gms.measurement.internal.zzgd.class, "zzB", new Class<?>[0]);
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
