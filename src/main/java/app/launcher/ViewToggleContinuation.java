package app.launcher;

import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * Click action of the enable / disable buttons of a feature sheet (ActionDialog.addEnableButtons,
 * addToggleButton): runs viewToggle on the clicked sheet. Kind 0 is the "keep enabled" / "enable"
 * button, any other kind the "disable" / "keep disabled" one; toggle gets the new state when the
 * click changes it, otherwise the optional onUnchanged runs.
 */
public final class ViewToggleContinuation implements DialogAction {
    public final boolean enabled;
    public final DialogAction toggle;
    public final SuspendFunction2 onUnchanged;
    public final int kind;

    /** completion is the suspend-lambda form's slot; an action is only ever built with null. */
    public ViewToggleContinuation(boolean enabled, DialogAction toggle, SuspendFunction2 onUnchanged,
            Continuation completion, int kind) {
        this.enabled = enabled;
        this.toggle = toggle;
        this.onUnchanged = onUnchanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        return ViewToggleContinuationKt.viewToggle((DimmedSheetDialog) sheet, (View) view, enabled, kind,
                toggle, onUnchanged, (Continuation) continuation);
    }
}
