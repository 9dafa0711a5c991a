/*
 * Callback with no arguments or result, run through invoke.
 */
package app.launcher;

public interface ActionCallback2 {
    void invoke();
}
