package app.launcher;

/**
 * What the home screen's agenda (clock and date header) shows: the span level it takes and whether
 * the clock and the date are on. Built by HomeScreenFragment.createLayoutState(); AgendaItem compares
 * two of them by value to decide whether its view must be rebound.
 */
public final class AgendaSettings {
    public final int level;
    public final boolean showClock;
    public final boolean showDate;

    public AgendaSettings(int level, boolean showClock, boolean showDate) {
        this.level = level;
        this.showClock = showClock;
        this.showDate = showDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaSettings)) {
            return false;
        }
        AgendaSettings that = (AgendaSettings) other;
        return this.level == that.level && this.showClock == that.showClock && this.showDate == that.showDate;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.level) * 31 + Boolean.hashCode(this.showClock)) * 31 + Boolean.hashCode(this.showDate);
    }

    @Override
    public String toString() {
        return "AgendaSettings(level=" + this.level + ", showClock=" + this.showClock + ", showDate=" + this.showDate + ")";
    }
}
