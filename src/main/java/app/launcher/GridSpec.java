/*
 * Immutable value of count, index and weight with field-based equality, so specs can be compared
 * or used as map keys.
 */
package app.launcher;

public final class GridSpec {
    public static final GridSpec DEFAULT = new GridSpec(0, 0);

    public final int count;
    public final int index;
    public final float weight;

    static {
        AudioFormatFactory.register(0);
        AudioFormatFactory.register(1);
        AudioFormatFactory.register(3);
    }

    public GridSpec(float weight, int count, int index) {
        this.count = count;
        this.index = index;
        this.weight = weight;
    }

    public GridSpec(int count, int index) {
        // The two-argument form fixes weight at 1.0, so DEFAULT is count 0, index 0, weight 1.0.
        this(1.0f, count, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GridSpec) {
            GridSpec gridSpec = (GridSpec) obj;
            // Weights compare with ==, so two distinct specs with NaN weights are never equal.
            return this.count == gridSpec.count && this.index == gridSpec.index && this.weight == gridSpec.weight;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: count 2, index 3 and weight 1.0 give (219*31+3)*31 = 210552, plus the raw bits
        // of 1.0f (1065353216), for a total of 1065563768.
        return ((((217 + this.count) * 31) + this.index) * 31) + Float.floatToRawIntBits(this.weight);
    }
}
