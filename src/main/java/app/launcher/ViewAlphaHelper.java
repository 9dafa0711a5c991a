/*
 * Static pass-throughs that read and set a view's transition alpha.
 */
package app.launcher;

import android.view.View;

public abstract class ViewAlphaHelper {
    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
