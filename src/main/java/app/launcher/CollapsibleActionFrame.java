/*
 * Wraps a view that implements the platform CollapsibleActionView in a FrameLayout, so the wrapper
 * can act as an AndroidX collapsible action view. The expand and collapse callbacks are passed
 * straight to the wrapped child.
 */
package app.launcher;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionFrame extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    public CollapsibleActionFrame(final View child) {
        super(child.getContext());
        // The cast runs before addView, so a child without the interface fails here and is never
        // attached.
        this.actionView = (CollapsibleActionView)child;
        this.addView(child);
    }

    @Override
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }
}
