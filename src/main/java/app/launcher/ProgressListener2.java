/*
 * Callbacks for start, progress and stop events, each tagged with an int argument.
 */
package app.launcher;

public interface ProgressListener2 {
    void onProgress(int i, float f);

    void onStart(int i);

    void onStop(int i);
}
