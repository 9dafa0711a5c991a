package app.launcher;

/**
 * Checks of parsed date fields (kotlinx-datetime's requireParsedField): a field left unset fails
 * with a message naming it.
 */
public final class Validator {
    /** The empty year-month fields, parsing's start for the year-month format (ValueTypeSpec kind 2). */
    public static final YearMonthInput INSTANCE = new YearMonthInput();

    private Validator() {
    }

    public static void check(String name, Object value) {
        kotlinx.datetime.format.LocalDateFormatKt.requireParsedField(value, name);
    }
}
