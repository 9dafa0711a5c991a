package app.launcher;

/**
 * A date format's intermediate: the fields parsing fills before they become the value (as
 * kotlinx-datetime's IncompleteLocalDate and its kin are to AbstractDateTimeFormat).
 */
public interface Value2 {
}
