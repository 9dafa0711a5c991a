/*
 * Runs one toolbar action chosen by kind. Kind 0 collapses the current expanded action view, if
 * there is one. Any other value calls xf2OtlPb7R5q on the toolbar.
 */
package app.launcher;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {

    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter actionMenuHolder = toolbar.GALsc1WjPAPXcCW4;
                MenuItemRef menuItemRef = null;
                // If either the holder or its item is null, the task returns without doing
                // anything.
                if (actionMenuHolder != null) {
                    menuItemRef = actionMenuHolder.environment;
                }
                if (menuItemRef != null) {
                    menuItemRef.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.xf2OtlPb7R5q();
                return;
        }
    }
}
