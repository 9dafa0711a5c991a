/*
 * Callback with a single no-argument onComplete hook that returns nothing.
 */
package app.launcher;

public interface Callback2 {
    void onComplete();
}
