/*
 * A value type over four booleans: equals compares every flag, and hashCode packs each flag into
 * its own bit, so equal checks hash alike and two different checks never share a hash.
 */
package app.launcher;

/**
 * The network state work constraints are checked against: connected, validated, metered and the
 * roaming flag, as the network tracker last saw them.
 */
public final class ConstraintCheck {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean roaming;

    public ConstraintCheck(boolean connected, boolean validated, boolean metered, boolean roaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.roaming = roaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof ConstraintCheck)) {
            return false;
        }
        ConstraintCheck that = (ConstraintCheck) other;
        return connected == that.connected && validated == that.validated && metered == that.metered
                && roaming == that.roaming;
    }

    @Override
    public int hashCode() {
        // Connected and metered but neither validated nor roaming gives 1 | 4 = 5; results range
        // over 0 to 15.
        return (connected ? 1 : 0) | (validated ? 2 : 0) | (metered ? 4 : 0) | (roaming ? 8 : 0);
    }

    @Override
    public String toString() {
        return "ConstraintCheck(connected=" + connected + ", validated=" + validated + ", metered="
                + metered + ", roaming=" + roaming + ")";
    }
}
