/*
 * Immutable value holding an exception's type, reason, stack frames, an optional cause and an
 * overflow count, with field-by-field equality and a matching hash. equals and hashCode compare
 * and combine the same five fields. Both treat reason and causedBy as nullable but call methods on
 * type and frames directly, so those two must be non-null.
 */
package app.launcher;

import java.util.List;

public final class ExceptionInfo extends ExceptionData {
    public final ExceptionData causedBy;
    public final List frames;
    public final int overflowCount;
    public final String reason;
    public final String type;

    public ExceptionInfo(String type, String reason, List frames, ExceptionData causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final String toString() {
        return "Exception{type=" + this.type + ", reason=" + this.reason + ", frames=" + this.frames + ", causedBy=" + this.causedBy + ", overflowCount=" + this.overflowCount + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExceptionData) {
            ExceptionInfo other = (ExceptionInfo) ((ExceptionData) obj);
            ExceptionData otherCausedBy = other.causedBy;
            String otherReason = other.reason;
            if (this.type.equals(other.type)) {
                String ownReason = this.reason;
                // Null reasons count as equal only to each other, and a non-null reason is
                // compared with String.equals.
                boolean reasonEquals = ownReason == null ? otherReason == null : ownReason.equals(otherReason);
                if (reasonEquals && this.frames.equals(other.frames)) {
                    ExceptionData ownCausedBy = this.causedBy;
                    // Causes are compared recursively through their own equals, so two chains
                    // match only if every link matches.
                    if (ownCausedBy == null ? otherCausedBy == null : ownCausedBy.equals(otherCausedBy)) {
                        if (this.overflowCount == other.overflowCount) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode();
        String ownReason = this.reason;
        int reasonHash = ownReason == null ? 0 : ownReason.hashCode();
        int framesHash = this.frames.hashCode();
        ExceptionData ownCausedBy = this.causedBy;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order matters and int overflow simply wraps. A null reason or cause adds 0, and
        // overflowCount is XORed in last as its raw value.
        return ((((((((typeHash ^ 1000003) * 1000003) ^ reasonHash) * 1000003) ^ framesHash) * 1000003) ^ (ownCausedBy != null ? ownCausedBy.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }
}
