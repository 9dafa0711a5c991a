package app.launcher;

import kotlin.coroutines.Continuation;
import android.view.View;
import kotlin.Unit;

// Suspend click callback: passes the captured view to the button's onClick handler.
// All three states run the same body and only differ in the receiver type they accept.
public final class ViewContinuation extends SuspendLambda implements SuspendFunction3, DialogAction {
    public final PurchaseButtonData data;
    public final int state;

    public View view;

    /**
     * The state picks which receiver type create casts its first argument to. The same state is
     * passed to every copy made by create.
     */
    public ViewContinuation(PurchaseButtonData data, Continuation completion2, int state) {
        super(3, completion2);
        this.state = state;
        this.data = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The receiver is never read here. Only the captured view reaches onClick.
        switch (state) {
            case 0:
                View view = this.view;
                // This throws if the result carries a failure, so onClick is skipped in that case.
                ResultUtils.checkResult(result);
                data.onClick.invoke(view);
                return Unit.INSTANCE;
            case 1:
                View view2 = this.view;
                ResultUtils.checkResult(result);
                data.onClick.invoke(view2);
                return Unit.INSTANCE;
            default:
                View view3 = this.view;
                ResultUtils.checkResult(result);
                data.onClick.invoke(view3);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 is cast only to check its type. A receiver of the wrong type for this state throws
        // ClassCastException. State 0 or 1 expects the action sheet (a DimmedSheetDialog, as
        // ViewToggleContinuation takes it), and any other state expects
        // SimpleBottomSheet.
        switch (state) {
            case 0:
                DimmedSheetDialog calendarEventView = (DimmedSheetDialog) p0;
                View view = (View) p1;
                Continuation continuation = (Continuation) p2;
                // Each call gets a fresh instance, so this object's view field is never
                // overwritten by a later click.
                ViewContinuation viewContinuation = new ViewContinuation(data, continuation, 0);
                viewContinuation.view = view;
                Unit unit = Unit.INSTANCE;
                // The body runs at once, so the handler has already run when create returns Unit.
                viewContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                DimmedSheetDialog calendarEventView2 = (DimmedSheetDialog) p0;
                View view2 = (View) p1;
                Continuation continuation2 = (Continuation) p2;
                ViewContinuation viewContinuation2 = new ViewContinuation(data, continuation2, 1);
                viewContinuation2.view = view2;
                Unit unit2 = Unit.INSTANCE;
                viewContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) p0;
                View view3 = (View) p1;
                Continuation continuation3 = (Continuation) p2;
                ViewContinuation viewContinuation3 = new ViewContinuation(data, continuation3, 2);
                viewContinuation3.view = view3;
                Unit unit3 = Unit.INSTANCE;
                viewContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }
}
