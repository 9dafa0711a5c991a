/*
 * Holds one shared fallback Session4, built once at class initialization by SessionBuilder from a
 * DispatchFunction2.
 */
package app.launcher;

public abstract class Defaults6 {
    public static final Session4 FALLBACK = SessionBuilder.create(new DispatchFunction2(22));
}
