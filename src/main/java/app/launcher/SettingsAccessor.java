/*
 * Declares boxed getters and setters for a value, its minimum and maximum, an enabled flag, and an
 * offset split into hours, minutes of the hour and seconds of the minute. Boxed types allow null
 * to be passed.
 */
package app.launcher;

public interface SettingsAccessor {
    Integer getMinValue();

    Integer getMaxValue();

    Integer getOffsetHours();

    void setOffsetHours(Integer v);

    Integer getOffsetMinutesOfHour();

    void setOffsetMinutesOfHour(Integer v);

    Integer getOffsetSecondsOfMinute();

    void setOffsetSecondsOfMinute(Integer v);

    void setMinValue(Integer v);

    void setEnabled(Boolean enabled);

    Boolean isEnabled();

    Integer getValue();

    void setValue(Integer v);

    void setMaxValue(Integer v);
}
