package app.launcher;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Placeholder for a widget while the widget host cannot create views yet. It keeps the widget's
 * id and info so a later bind can swap it for a real view, and applies no remote views meanwhile.
 */
public final class DeferredWidgetView extends HomeWidgetHostView {
    public DeferredWidgetView(Context context) {
        super(context);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
    }
}
