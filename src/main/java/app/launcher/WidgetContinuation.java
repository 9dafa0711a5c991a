/*
 * Holds the state of a suspended WidgetHostManager.createWidget call: an activity ref, provider
 * info, two flags, the result, mask and label. On resume it flags mask and calls createWidget
 * again with this continuation.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetContinuation extends Continuation2 {

    public ActivityRef activityRef;
    public AppWidgetProviderInfo providerInfo;
    public boolean pending;
    public boolean completed;
    public final WidgetHostManager owner;
    public Object result;
    public int mask;
    public int label;

    public WidgetContinuation(WidgetHostManager widgetHostManager, kotlin.coroutines.Continuation e) {
        super(e);
        this.owner = widgetHostManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.mask |= Integer.MIN_VALUE;
        return this.owner.createWidget(null, false, null,
                false, null, this);
    }
}
