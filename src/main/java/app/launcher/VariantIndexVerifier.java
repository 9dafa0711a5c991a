package app.launcher;

/**
 * Checks the raw value of FontMessage's variant index, held by the message's schema array in the
 * slot after that field. The enum's highest number is not in the code, so any non-negative number
 * passes (setVariantIndex stores index - 1).
 */
public final class VariantIndexVerifier {
    public static final VariantIndexVerifier INSTANCE = new VariantIndexVerifier();

    private VariantIndexVerifier() {
    }

    /** Whether number can be one of the enum's numbers. */
    public final boolean isInRange(int number) {
        return number >= 0;
    }
}
