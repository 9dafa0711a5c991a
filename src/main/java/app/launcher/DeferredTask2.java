/*
 * Bundles five deferred actions into one Runnable, selected by kind, with position and extra as
 * arguments. Kinds 0 and 1 deliver activity results to an ActivityResultRegistry: 0 passes a
 * synchronous result's value, and 1 wraps a failed IntentSender launch in a result Intent. Kind 2
 * reports an item change to an asset loader's callback. Kind 3 binds a widget id and provider info
 * to a host view. Any other kind notifies each unreleased listener holder in a copy-on-write set.
 * The constructor takes position first and kind second.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object extra;

    public DeferredTask2(int i, int i2, Object obj, Object obj2) {
        kind = i2;
        target = obj;
        position = i;
        extra = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // ComponentActivity's registry delivering a synchronous result: a request code
                // with no stored key is dropped, a key without a callback keeps the value pending.
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                registry.dispatchResult(position, ((ActivityResultContract.SynchronousResult) extra).getValue());
                return;
            }
            case 1: {
                ActivityResultRegistry registry = (ActivityResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) extra;
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception);
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled launch
                // with the send exception in the intent's extras.
                registry.dispatchResult(position, 0, intent);
                return;
            }
            case 2:
                ((AssetLoader) target).callback.onItemChanged(position, extra);
                return;
            case 3:
                HomeWidgetHostView.setAppWidgetAndApplyPadding((HomeWidgetHostView) target, position, (AppWidgetProviderInfo) extra);
                return;
            default: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                FutureHandler handler = (FutureHandler) extra;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed by
                // a listener during handling do not disturb this loop.
                for (ListenerSetHolder holder : (CopyOnWriteArraySet<ListenerSetHolder>) listeners) {
                    if (!holder.released) {
                        int flag = position;
                        // A position of -1 means there is no flag to record; any other value is
                        // added to the holder's flags before the listener runs.
                        if (flag != -1) {
                            holder.flags.add(flag);
                        }
                        // The holder is marked as having a pending event before its listener is
                        // handed to the handler.
                        holder.pendingIterationEvent = true;
                        handler.handle(holder.listener);
                    }
                }
                return;
            }
        }
    }
}
