/*
 * Callback that reports progress as a kind code with current and total counts.
 */
package app.launcher;

public interface ProgressListener {
   void onProgress(int kind, long current, long total);
}
