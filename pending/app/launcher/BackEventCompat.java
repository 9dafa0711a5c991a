package app.launcher;

import android.window.BackEvent;

/**
 * Immutable snapshot of a platform back event, read once through BackEventHelper so callers hold
 * plain values.
 */
public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        touchX = BackEventHelper.getTouchX(backEvent);
        touchY = BackEventHelper.getTouchY(backEvent);
        progress = BackEventHelper.getProgress(backEvent);
        swipeEdge = BackEventHelper.getSwipeEdge(backEvent);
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
