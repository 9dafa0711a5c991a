/*
 * Singleton whose class initialization calls AudioFormatFactory.keyFor with 0, 1 and 2. Any two
 * instances compare equal, and every instance hashes to 0.
 */
package app.launcher;

public final class AudioFormatPresets {
    public static final AudioFormatPresets INSTANCE = new AudioFormatPresets();

    static {
        AudioFormatFactory.keyFor(0);
        AudioFormatFactory.keyFor(1);
        AudioFormatFactory.keyFor(2);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AudioFormatPresets);
    }

    public final int hashCode() {
        return 0;
    }
}
