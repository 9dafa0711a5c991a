package app.launcher;

/**
 * Checks the raw value of SettingsMessage's stage field: the field's enum has the numbers 0 to 4
 * (getStage maps them to 1 to 5). VERIFIER is the instance the message's schema array holds, in
 * the slot after the stage field.
 */
public final class Stage {
    public static final Stage VERIFIER = new Stage();

    private Stage() {
    }

    /** Whether number is one of the stage enum's numbers. */
    public final boolean isInRange(int number) {
        return number >= 0 && number <= 4;
    }
}
