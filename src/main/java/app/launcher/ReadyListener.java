/*
 * Callback with one no-argument onReady method.
 */
package app.launcher;

public interface ReadyListener {
    void onReady();
}
