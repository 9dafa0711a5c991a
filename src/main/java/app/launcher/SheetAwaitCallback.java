package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * One caller waiting in DimmedSheetDialog.awaitShown (kind 0) or awaitHidden (kind 1): the sheet
 * keeps it in showCallbacks / hideCallbacks and invokes it once the sheet is shown or its views
 * are removed, which resumes the waiting coroutine. If the caller is cancelled first,
 * DispatchingCallback 11 / 12 takes it off the sheet's list.
 */
public final class SheetAwaitCallback implements Function0<Unit> {
    public final DimmedSheetDialog sheet;
    public final Continuation continuation;
    public final int kind;

    public SheetAwaitCallback(DimmedSheetDialog sheet, Continuation continuation, int kind) {
        this.sheet = sheet;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Taken off the list first, so a later show or removal does not resume it twice.
        (kind == 0 ? sheet.showCallbacks : sheet.hideCallbacks).remove(this);
        continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
