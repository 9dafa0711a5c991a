package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather shown for a moment: the start of the window, the end (start of the day after
 * tomorrow), the precipitation segments of the next half hour, the hourly points and the daily
 * points inside the window.
 */
public final class ForecastWindow {
    public final long windowStart;
    public final long endMillis;
    public final List segments;
    public final ArrayList hourlyPoints;
    public final List dailyPoints;

    public ForecastWindow(long windowStart, long endMillis, List segments, ArrayList hourlyPoints, List dailyPoints) {
        this.windowStart = windowStart;
        this.endMillis = endMillis;
        this.segments = segments;
        this.hourlyPoints = hourlyPoints;
        this.dailyPoints = dailyPoints;
    }
}
