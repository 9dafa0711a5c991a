package app.launcher;

import android.content.Context;

/**
 * What a widget placement needs to size a new widget (LambdaDispatcher case 10): the widget host
 * manager (its widget sizes) and a context for the display density.
 */
public final class WidgetBinder {
    public final Object widgetManager;
    public final Context context;

    public WidgetBinder(WidgetHostManager widgetManager, Context context) {
        this.widgetManager = widgetManager;
        this.context = context;
    }
}
