package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * The BottomSheetBehavior members app.launcher's sheet settling (SheetStateHolder,
 * SheetSettleRunnable kind 2) reads; they are package-private in the behavior.
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    /** The sheet's view, or null before layout. */
    public static WeakReference viewRef(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }

    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static int state(BottomSheetBehavior behavior) {
        return behavior.state;
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
