package app.launcher;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of a widget host view (kind 1, the only one built: HomeWidgetHostView): the rounded
 * rectangle of the widget's background (outlineRect) with the host's corner radius, which the host
 * clips to. When there is nothing to clip to (no radius or an empty rectangle) no outline is set.
 */
public final class HostOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public HostOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        HomeWidgetHostView host = (HomeWidgetHostView) this.target;
        if (!HomeWidgetHostView.readCanClipOutline(host)) {
            return;
        }
        outline.setRoundRect(host.outlineRect, host.cornerRadius);
    }
}
