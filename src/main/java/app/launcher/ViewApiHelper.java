/*
 * Static forwarders to View methods for styleable attribute data, system gesture exclusion
 * rectangles and the accessibility delegate, keeping those direct platform calls in one place.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public abstract class ViewApiHelper {

    public static void saveStyleableData(View view, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        view.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * The rectangles are in the view's own coordinates, as the platform method expects.
     */
    public static void setGestureExclusionRects(View view, List<Rect> list) {
        view.setSystemGestureExclusionRects(list);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }
}
