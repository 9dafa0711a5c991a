/*
 * A view whose getWindowSystemUiVisibility always reports 0, so callers never see any system UI
 * visibility flags.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

public final class FlatView extends View {
    public FlatView(Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
