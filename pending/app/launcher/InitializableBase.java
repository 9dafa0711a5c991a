package app.launcher;

public abstract class InitializableBase extends AbstractTimelineHolder {
    public boolean initialized;

    public abstract boolean isReady();

    public InitializableBase(TrackerState trackerState) {
        super(trackerState);
        TrackerState trackerState2 = (TrackerState) this.value;
        trackerState2.openCount = trackerState2.openCount + 1;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!isReady()) {
            ((TrackerState) this.value).readyCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
