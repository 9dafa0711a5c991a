package app.launcher;

import java.util.TimeZone;

/**
 * Receives the clock's ticks and time-zone changes to keep a displayed date and time current;
 * DateTimeDisplay is the implementation, and components receive it from the container.
 */
public interface Clock3 {
    void setTimeZone(TimeZone timeZone);

    void onTimeTick(long time);
}
