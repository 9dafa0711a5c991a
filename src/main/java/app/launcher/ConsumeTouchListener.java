/*
 * Touch listener that reports each event as handled when its mode is 0 or 1 and lets it pass
 * otherwise; the shared instance uses mode 0.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener CONSUMING_INSTANCE = new ConsumeTouchListener(0);
    public final int mode;

    public ConsumeTouchListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return mode == 0 || mode == 1;
    }
}
