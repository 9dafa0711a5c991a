package app.launcher;

/**
 * One step of a field-by-field hash: the float's bits added to the running hash, times the
 * multiplier (31 at every caller).
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static int mix(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }
}
