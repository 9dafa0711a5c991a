package app.launcher;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted runnables chosen by kind. 2: one step of a bottom sheet settling to its holder's state
 * (the bottom-sheet side of DispatchTask2's kind 9). 3: LongPressHelper's check, firing the long
 * click when the touch is still down on the attached, focused view. 29: the billing connection's
 * 30 s timeout (MultiServiceConnection): the client drops back to disconnected and the listener
 * gets the client's result.
 */
public final class SheetSettleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SheetSettleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                SheetStateHolder holder = (SheetStateHolder) target;
                // Cleared first so a new settle can be posted while this one runs.
                holder.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) holder.behavior;
                ViewDragHelper dragHelper = BottomSheetAccess.dragHelper(behavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    holder.setState(holder.state);
                } else if (BottomSheetAccess.state(behavior) == BottomSheetBehavior.STATE_SETTLING) {
                    BottomSheetAccess.setStateInternal(behavior, holder.state);
                }
                return;
            }
            case 3: {
                LongPressHelper helper = (LongPressHelper) target;
                View host = helper.host;
                if (host.getParent() != null && host.hasWindowFocus() && !helper.triggered) {
                    if (helper.listener.onLongClick(host)) {
                        host.setPressed(false);
                        helper.triggered = true;
                    }
                }
                return;
            }
            case 29: {
                MultiServiceConnection connection = (MultiServiceConnection) target;
                StoreBillingClient client = (StoreBillingClient) connection.target;
                synchronized (client.lock) {
                    client.setState(0);
                }
                client.billingService = null;
                connection.deliverResult(client.createResult());
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
