package app.launcher;

/** One step of a generated hashCode: folds a field's hash into the running result. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int addHash(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
