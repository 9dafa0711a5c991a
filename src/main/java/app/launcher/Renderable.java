/*
 * Something with a size that draws onto a Canvas and reports readiness and a timestamp.
 */
package app.launcher;

import android.graphics.Canvas;

public interface Renderable {

    int getWidth();
    int getHeight();
    void draw(Canvas canvas);
    boolean isReady();
    long getTimestamp();
}
