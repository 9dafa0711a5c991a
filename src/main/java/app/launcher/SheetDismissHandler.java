package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a DimmedSheetDialog to the lifecycle of the screen it is shown on (registered once the
 * sheet is shown): when that screen is destroyed the sheet is dismissed. cancelAll, called when
 * the sheet is dismissed, unregisters it again.
 */
public final class SheetDismissHandler implements LifecycleEventObserver {
    public final DimmedSheetDialog sheet;
    public Lifecycle lifecycle;

    public SheetDismissHandler(DimmedSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // addObserver replays the events up to the current state, so the lifecycle is known from
        // registration on.
        this.lifecycle = source.getLifecycle();
        if (event == Lifecycle.Event.ON_DESTROY && !sheet.dismissing) {
            sheet.dismiss();
        }
    }

    public final void cancelAll() {
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            this.lifecycle = null;
        }
    }
}
