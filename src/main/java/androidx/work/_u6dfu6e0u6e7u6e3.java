/*
 * Starts recording into a Picture and returns the canvas to draw on; the recording ends only when
 * endRecording is called.
 */
package androidx.work;

import android.graphics.Canvas;
import android.graphics.Picture;

public class _u6dfu6e0u6e7u6e3 {
    public static Canvas _ۨۥۨۢ(Object picture, int width, int height) {
        return ((Picture) picture).beginRecording(width, height);
    }
}
