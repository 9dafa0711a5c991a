package app.launcher;

import android.view.View;

/**
 * A click listener built from a kind and a target. Kind 12: a tap on a DimmedSheetDialog's dim
 * layer (its DialogDismissView) dismisses the sheet, unless a dismiss is already under way.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                DimmedSheetDialog sheet = (DimmedSheetDialog) target;
                if (!sheet.dismissing) {
                    sheet.dismiss();
                }
                break;
            }
            default:
                throw new IllegalStateException("IndexedClickListener kind " + kind + " has no body");
        }
    }
}
