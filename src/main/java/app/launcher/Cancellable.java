/*
 * Declares a single cancel operation for work that can be stopped.
 */
package app.launcher;

public interface Cancellable {
    void cancel();
}
