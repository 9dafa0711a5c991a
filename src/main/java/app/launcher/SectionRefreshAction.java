/*
 * Adapts a four-argument callback to a WidgetSection. Each call sets the adapter item from the
 * host's options and source through DialogHelpers, then returns Unit. Every index value takes the
 * same path, so index does not change the outcome.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import kotlin.Unit;

public final class SectionRefreshAction implements QuadFunction {
    public final int index;
    public final WidgetSection host;

    public SectionRefreshAction(WidgetSection host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (index) {
            case 0: {
                // The casts run before the update, so an argument of the wrong type throws
                // ClassCastException and the adapter item is left unchanged.
                IconResolver dialog = (IconResolver) arg1;
                View view = (View) arg2;
                EventHandler controller = (EventHandler) arg3;
                Bundle data = (Bundle) arg4;
                DialogHelpers.setAdapterItem(host.options, host.source);
                return Unit.INSTANCE;
            }
            default:
                IconResolver dialog = (IconResolver) arg1;
                View view = (View) arg2;
                EventHandler controller = (EventHandler) arg3;
                Bundle data = (Bundle) arg4;
                DialogHelpers.setAdapterItem(host.options, host.source);
                return Unit.INSTANCE;
        }
    }
}
