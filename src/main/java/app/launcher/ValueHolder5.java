package app.launcher;

/**
 * One app's use over a period, as the yearly top-apps list counts it (DialogActionLambda 15 turns
 * it into a TopAppInfo): count launches from the launcher, total notifications of the app opened,
 * durationMs the tracked time the app was in use.
 */
public final class ValueHolder5 {
    public int count;
    public int total;
    public long durationMs;
}
