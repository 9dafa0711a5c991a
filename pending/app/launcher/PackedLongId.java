/*
 * Wraps one long compared by value; every instance built by the shown constructor holds
 * Long.MIN_VALUE, and the static block builds one instance and registers indices 0 through 7.
 */
package app.launcher;

public class PackedLongId {
    public final long value;

    static {
        InsetsProvider provider = new InsetsProvider(26);
        new PackedLongId(provider);
        for (int i = 0; i < 8; i++) {
            AudioFormatFactory.register(i);
        }
    }

    public PackedLongId(InsetsProvider data) {
        String sysProp = AudioFormatFactory.format;
        this.value = Long.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackedLongId)) return false;
        return this.value == ((PackedLongId) o).value;
    }

    @Override
    public final int hashCode() {
        long v = this.value;
        // For Long.MIN_VALUE the fold gives Integer.MIN_VALUE, and each multiplication by the odd
        // 31 overflows back to Integer.MIN_VALUE.
        return ((((int) 0) * 31) + ((int) (v ^ (v >>> 32)))) * 31 * 31 * 31 * 31;
    }
}
