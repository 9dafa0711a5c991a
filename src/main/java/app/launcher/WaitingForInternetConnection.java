/*
 * Stateless singleton marker value: every instance compares equal and shares a fixed hash and
 * name.
 */
package app.launcher;

public final class WaitingForInternetConnection {
    /**
     * Code can compare against INSTANCE, since equals accepts any instance of this type.
     */
    public static final WaitingForInternetConnection INSTANCE = new WaitingForInternetConnection();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingForInternetConnection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 163247634;
    }

    @Override
    public final String toString() {
        return "WaitingForInternetConnection";
    }
}
