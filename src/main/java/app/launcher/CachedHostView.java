package app.launcher;

import android.content.Context;

/** The launcher's widget host view (HomeWidgetHostView), as the widget host caches it. */
public class CachedHostView extends HomeWidgetHostView {
    public CachedHostView(Context context) {
        super(context);
    }
}
