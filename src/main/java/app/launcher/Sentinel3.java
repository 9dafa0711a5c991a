/*
 * Loading the class runs the static validations once; an instance equals only itself, and
 * comparing with another Sentinel3 or hashing throws NullPointerException.
 */
package app.launcher;

public final class Sentinel3 {
    static {
        DatabaseUtilsKt.validateAll(0, 1, 2, 3, 4);
        AudioFormatFactory.validate(5);
        AudioFormatFactory.validate(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sentinel3)) {
            return false;
        } else {
            // Comparing two distinct instances is unsupported.
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // throw null raises NullPointerException, so instances cannot serve as hash keys.
        throw null;
    }
}
