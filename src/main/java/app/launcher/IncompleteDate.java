package app.launcher;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * The date fields a date format fills while parsing (Presets2.DEFAULT is the empty one);
 * ValueTypeSpec kind 1 turns the filled fields into the date.
 */
public final class IncompleteDate implements Value2 {
    public Number year;
    public Number monthNumber;
    public Number dayOfMonth;

    public IncompleteDate() {
    }

    /** The date of the filled fields; a field left unset or out of range fails. */
    public Object invoke() {
        // Each number is checked before intValue is read from it, as for the year-month kind.
        Validator.check("year", year);
        Validator.check("monthNumber", monthNumber);
        Validator.check("dayOfMonth", dayOfMonth);
        try {
            return LocalDate.of(year.intValue(), monthNumber.intValue(), dayOfMonth.intValue());
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
