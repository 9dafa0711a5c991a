package app.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import dralalio.launcher.icon.icon_pack.anycons.ByteDecoder;

/**
 * Hands every touch on its view to the gesture detector of the state it holds (kind 2: a
 * GestureState). The touch is not consumed, so the view's own click and long-click still run.
 */
public final class ForwardingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ForwardingTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetector detector = (GestureDetector) ByteDecoder.getEnvironmentFromResolveState(this.target);
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        return false;
    }
}
