package app.launcher;

/**
 * The location request's priority check (Play services' Priority.checkValidPriority): only the
 * four PRIORITY_* values pass.
 */
public final class ColorStateListSanitizer {

    private ColorStateListSanitizer() {
    }

    /** 100 high accuracy, 102 balanced, 104 low power, 105 passive; anything else throws. */
    public static int validatePriority(int priority) {
        boolean valid = priority == 100 || priority == 102 || priority == 104 || priority == 105;
        Checks.checkArgument("priority " + priority + " must be a Priority.PRIORITY_* constant", valid);
        return priority;
    }
}
