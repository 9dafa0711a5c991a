package app.launcher;

/**
 * How the weather location is found, as the weather location dialog offers it: followed
 * (DYNAMIC, stored as WEATHER_LOCATION_IS_DYNAMIC true) or set once (FIXED).
 */
public enum LocationMode {
    DYNAMIC,
    FIXED
}
