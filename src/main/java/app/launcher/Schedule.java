package app.launcher;

import kotlinx.datetime.format.DateFieldContainer;

/**
 * kotlinx-datetime's date field container, with the ISO day of the week under the name
 * dayOfWeek (DayOfWeekProperty's field); the served version calls it isoDayOfWeek.
 */
public interface Schedule extends DateFieldContainer {

    default Integer getDayOfWeek() {
        return getIsoDayOfWeek();
    }

    default void setDayOfWeek(Integer value) {
        setIsoDayOfWeek(value);
    }
}
