/*
 * SpecBase subclass fixed to SpecType.DEFAULT with a count of 2, compared by that count.
 */
package app.launcher;

public final class FixedCountSpec extends SpecBase {
    public final int count;

    public FixedCountSpec() {
        super(SpecType.DEFAULT, 2, null);
        this.count = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedCountSpec) {
            FixedCountSpec other = (FixedCountSpec) obj;
            // count is always 2, so any two FixedCountSpec instances compare equal.
            return this.count == other.count;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from Messages.decrementChecked applied to count.
        return Messages.decrementChecked(this.count);
    }
}
