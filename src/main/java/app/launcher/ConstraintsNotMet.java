/*
 * Value holder for an integer reason code, with equality, hash and text all derived from that one
 * field.
 */
package app.launcher;

public final class ConstraintsNotMet extends BaseHolder {

    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Two instances are equal only when both are ConstraintsNotMet with the same reason.
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    public final int hashCode() {
        // The reason itself is the hash, so equal objects always hash alike; for example, reason 4
        // hashes to 4.
        return this.reason;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        // The builder, the reason and a closing ')' go to DatabaseUtilsKt.appendIntChar, which
        // forms the returned text.
        return DatabaseUtilsKt.appendIntChar(sb, this.reason, ')');
    }
}
