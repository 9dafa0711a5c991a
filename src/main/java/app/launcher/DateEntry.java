package app.launcher;

/** A date entry whose day (null while unset) DayProperty reads and writes. */
public final class DateEntry {
    private Integer day;

    public final Integer getDay() {
        return this.day;
    }

    public final void setDay(Integer day) {
        this.day = day;
    }
}
