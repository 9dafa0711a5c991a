package app.launcher;

/**
 * Check of UserSettingsMessage's type field's raw value, held by the message's schema array in the
 * slot after that field: the type has the numbers 0 to 6 (getTypeNumber maps them to 1 to 7).
 */
public final class TypeEnumVerifier {
    public static final TypeEnumVerifier INSTANCE = new TypeEnumVerifier();

    private TypeEnumVerifier() {
    }

    /** Whether number is one of the type's numbers. */
    public final boolean isInRange(int number) {
        return number >= 0 && number <= 6;
    }
}
