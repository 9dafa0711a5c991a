/*
 * A stateless value type: all instances are equal to each other, hash to zero, and print with
 * onClose=null.
 */
package app.launcher;

public final class CloseCallbacks {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        return object instanceof CloseCallbacks;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, because every instance compares equal to
        // every other.
        return 0;
    }

    @Override
    public final String toString() {
        return "Callbacks(" + "onClose=" + ((Object) null) + ")";
    }
}
