package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One named measurement flag with its default value. counter is the global flag version: it is
 * bumped whenever the flag source changes, so cached flag values know to reload.
 */
public final class MeasurementFlag {
    public static final AtomicInteger counter = new AtomicInteger();

    public final String name;
    public final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
