package app.launcher;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a DimmedSheetDialog's bottom sheet: the dim layer fades with the sheet while it slides
 * between hidden and collapsed, the first settle on collapsed or expanded ends the showing phase
 * (prepareShow resumes the awaitShown callers), and a sheet that reaches hidden without a dismiss
 * in progress (swiped away) is dismissed.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DimmedSheetDialog sheet;
    public final BaseTitleProvider state;
    public final BottomSheetBehavior<View> behavior;

    public SheetStateCallback(DimmedSheetDialog sheet, BaseTitleProvider state, BottomSheetBehavior<View> behavior) {
        this.sheet = sheet;
        this.state = state;
        this.behavior = behavior;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
            case BottomSheetBehavior.STATE_COLLAPSED:
                if (sheet.showing) {
                    sheet.prepareShow();
                }
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                // dismiss() removes the views of a sheet that is already hidden; a dismiss in
                // progress removes them itself once its hide animation is over.
                if (!sheet.dismissing) {
                    sheet.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // -1 is hidden and 0 collapsed; above collapsed the dim layer stays fully shown.
        sheet.dimView.setAlpha(slideOffset < 0f ? 1f + slideOffset : 1f);
    }
}
