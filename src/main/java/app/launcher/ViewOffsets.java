/*
 * Static forwards to ViewCompat that shift a laid-out view by offset pixels, moving both opposite
 * edges together so its size stays.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's offset steps, as their callers use them. */
public final class ViewOffsets {
    private ViewOffsets() {
    }

    public static void offsetTopAndBottom(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
