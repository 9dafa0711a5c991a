/*
 * Copies the four readings of an android.window.BackEvent into public final fields at construction
 * and prints them in a fixed order.
 */
package app.launcher;

import android.window.BackEvent;

/**
 * Immutable snapshot of a platform back event, read once through its getters so callers hold
 * plain values.
 */
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * Each getter is called exactly once here, so later reads of the fields never go back to the
     * platform object.
     */
    public BackEventCompat(BackEvent backEvent) {
        touchX = backEvent.getTouchX();
        touchY = backEvent.getTouchY();
        progress = backEvent.getProgress();
        swipeEdge = backEvent.getSwipeEdge();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat{touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", swipeEdge=");
        sb.append(swipeEdge);
        sb.append('}');
        return sb.toString();
    }
}
