/*
 * Holds five immutable event-store limits with value semantics. equals compares all five fields,
 * hashCode mixes the same five in a fixed order, and toString prints each one by name. DEFAULT
 * holds the preset values.
 */
package app.launcher;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field order, with the ints first and the longs last. In
     * DEFAULT, 200 goes to loadBatchSize and 10485760 goes to maxStorageSizeInBytes.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EventStoreConfig)) {
            return false;
        } else {
            EventStoreConfig config = (EventStoreConfig)other;
            return this.maxStorageSizeInBytes == config.maxStorageSizeInBytes && this.loadBatchSize == config.loadBatchSize && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == config.eventCleanUpAge && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow;
        }
    }

    @Override
    public final int hashCode() {
        long bits = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half.
        int hash = (int)(bits ^ bits >>> 32);
        // Each step multiplies by 1000003 and XORs in the next field. Any field added to equals
        // must also be mixed in here to keep the two consistent.
        hash = (hash ^ 1000003) * 1000003 ^ this.loadBatchSize;
        hash = hash * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        bits = this.eventCleanUpAge;
        hash = (hash * 1000003 ^ (int)(bits ^ bits >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return Analytics.appendIntAndString(sb, this.maxBlobByteSizePerRow, "}");
    }

    static {
        // 10485760 bytes is 10 MiB, 81920 bytes is 80 KiB, and 604800000 is seven days counted in
        // milliseconds.
        DEFAULT = new EventStoreConfig(200, 10000, 81920, 10485760L, 604800000L);
    }
}
