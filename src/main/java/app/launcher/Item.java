package app.launcher;

import android.view.ViewGroup;

/**
 * A screen that sheets and inflated widgets attach to: BaseActivity and its subclasses, which
 * give the view group that such overlays are added to.
 */
public interface Item {
    ViewGroup getRootView();

    /** The view group dialogs are added to: the screen's root view. */
    default ViewGroup getDialogContainer() {
        return getRootView();
    }
}
