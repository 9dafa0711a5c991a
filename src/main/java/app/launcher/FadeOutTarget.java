package app.launcher;

import android.view.View;

/** The view DispatchTask2 kind 5 fades out. */
public final class FadeOutTarget {
    public final View view;

    public FadeOutTarget(View view) {
        this.view = view;
    }
}
