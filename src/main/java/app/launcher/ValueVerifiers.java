package app.launcher;

/**
 * Checks of ProtoRequest's enum fields' raw values, held by the message's schema array in the
 * slot after each field: kind has the numbers 0 to 4 (getKindNumber maps them to 1 to 5), mode
 * 0 to 2 (getModeNumber maps them to 1 to 3).
 */
public final class ValueVerifiers {
    public static final ValueVerifiers KIND_VERIFIER = new ValueVerifiers(4);
    public static final ValueVerifiers MODE_VERIFIER = new ValueVerifiers(2);

    public final int highest;

    private ValueVerifiers(int highest) {
        this.highest = highest;
    }

    /** Whether number is one of the enum's numbers. */
    public final boolean isInRange(int number) {
        return number >= 0 && number <= highest;
    }
}
