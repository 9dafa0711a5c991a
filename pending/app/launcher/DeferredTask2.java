package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs one of five deferred actions chosen by kind; target and extra must match the types that
 * kind casts to.
 */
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
                ResultRegistry registry = (ResultRegistry) target;
                Object value = ((SyncResult) extra).value;
                // A request code with no stored key is dropped silently.
                String key = (String) registry.keysByRequestCode.get(position);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.callbacksByKey.get(key);
                    // Without a registered callback the value is kept until one is registered.
                    if ((entry != null ? entry.callback : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedResults.put(key, value);
                    } else {
                        ResultCallback callback = entry.callback;
                        // Removing the key first means a result is delivered at most once per
                        // launch.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(value);
                        }
                    }
                }
                return;
            }
            case 1: {
                ResultRegistry registry = (ResultRegistry) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) extra;
                // A failed IntentSender launch is reported as a result with code 0 carrying the
                // exception in the intent.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception);
                registry.dispatchResult(position, 0, intent);
                return;
            }
            case 2:
                ((AssetLoader) target).callback.onMessage(position, extra);
                return;
            case 3:
                HomeWidgetHostView.setAppWidgetAndApplyPadding((HomeWidgetHostView) target, position, (AppWidgetProviderInfo) extra);
                return;
            default: {
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                FutureHandler handler = (FutureHandler) extra;
                // The copy-on-write set lets listeners be added or removed during this loop
                // without a concurrent modification error.
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
                    if (!holder.released) {
                        int flag = position;
                        // A position of -1 means no flag is recorded, but the listener is still
                        // notified.
                        if (flag != -1) {
                            holder.flags.add(flag);
                        }
                        holder.pendingIterationEvent = true;
                        handler.handle(holder.listener);
                    }
                }
                return;
            }
        }
    }
}
