package app.launcher

import android.app.Activity
import android.graphics.Rect

/** Works out the bounds of an activity's window on screen (TextUtils2 does it from the display). */
interface WindowBoundsCalculator {
    fun computeWindowBounds(activity: Activity): Rect
}
