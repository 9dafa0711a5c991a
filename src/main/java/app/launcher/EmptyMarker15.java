/*
 * Singleton whose class loading registers three values with AudioFormatFactory; equality is
 * decided by exact class and the hash is a fixed constant.
 */
package app.launcher;

public final class EmptyMarker15 {
    public static final EmptyMarker15 instance = new EmptyMarker15();

    static {
        AudioFormatFactory.register(1);
        AudioFormatFactory.register(2);
        AudioFormatFactory.register(3);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any other instance of the same class compares equal, in line with the shared hash.
        if (other != null && getClass() == other.getClass()) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
