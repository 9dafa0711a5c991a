/*
 * Holds a single SharedState2, created when the class first loads.
 */
package app.launcher;

public abstract class SharedInstances2 {
    public static final SharedState2 shared = new SharedState2();
}
