package app.launcher;

import java.util.Calendar;

/**
 * The local day a calendar tile belongs to: year, then day of the year. Tiles of one day share a
 * key, so they sort together and by type within the day.
 */
public final class TimeKey {
    public final int major;

    public final int minor;

    public TimeKey(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        this.major = calendar.get(Calendar.YEAR);
        this.minor = calendar.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeKey && ((TimeKey) other).major == major && ((TimeKey) other).minor == minor;
    }

    @Override
    public int hashCode() {
        return 31 * major + minor;
    }
}
