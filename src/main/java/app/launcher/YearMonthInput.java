package app.launcher;

/** The year-month fields a year-month format fills while parsing (Validator.INSTANCE is the empty one). */
public final class YearMonthInput implements Value2 {
    public Number year;
    public Number month;
}
