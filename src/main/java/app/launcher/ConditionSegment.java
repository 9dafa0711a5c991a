package app.launcher;

/**
 * One stretch of time with the same displayed weather: its icon, temperature, precipitation
 * probability and whether it rains or snows, from startMillis to endMillis.
 */
public final class ConditionSegment {
    public final int iconResource;
    public final float temperature;
    public final float probability;
    public final boolean precipitating;
    public final long startMillis;
    public final long endMillis;

    public ConditionSegment(int iconResource, float temperature, float probability, boolean precipitating,
            long startMillis, long endMillis) {
        this.iconResource = iconResource;
        this.temperature = temperature;
        this.probability = probability;
        this.precipitating = precipitating;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final String toString() {
        return "ConditionSegment(icon=" + iconResource + ", temperature=" + temperature + ", probability="
                + probability + ", precipitating=" + precipitating + ", " + startMillis + ".." + endMillis + ')';
    }
}
