/*
 * An action mode that stores its title, subtitle, custom view and title-optional flag in the host
 * action bar's context view, and keeps only a weak reference to the custom view itself. Its menu
 * is a StateDispatcher registered with this object as its callback, so item clicks and menu
 * changes come back here. Clicks go to the listener held in the callback's environment. invalidate
 * and finish act only while the host's activeMode is this instance. finish either destroys the
 * mode at once or hands it to the host for deferred handling, then clears callback and restores
 * the host's state.
 */
package app.launcher;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends androidx.appcompat.view.ActionMode implements androidx.appcompat.view.menu.MenuBuilder.Callback {

    public final Context context;
    public final StateDispatcher menu;
    public final androidx.appcompat.app.WindowDecorActionBar host;
    public AnimationEndAction callback;
    /**
     * Held weakly, so getCustomView returns null once the view has been collected.
     */
    public WeakReference customViewRef;

    public ActionModeImpl(androidx.appcompat.app.WindowDecorActionBar host, Context context, AnimationEndAction callback) {
        super();
        this.host = host;
        this.context = context;
        this.callback = callback;
        StateDispatcher menu = new StateDispatcher(context);
        menu.menuType = 1;
        this.menu = menu;
        // Registering this object means menu item clicks reach onMenuItemClicked and menu changes
        // reach invalidateMenu.
        this.menu.menuCallback = this;
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override
    public final void setTitleResource(int resId) {
        // Resolved through the host's context resources, not through this.context.
        String title = this.host.hostContext.getResources().getString(resId);
        this.setTitle(title);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.host.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Stored on the mode as well, but isTitleOptional reads the context view's flag, not this
        // field.
        this.titleOptionalHint = titleOptional;
        this.host.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void setCustomView(View view) {
        this.host.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final boolean onMenuItemClicked(StateDispatcher menu, MenuItem item) {
        AnimationEndAction actionModeCallback = this.callback;
        if (actionModeCallback != null) {
            // The environment must be a FabAnimListener, otherwise the cast throws; once finish
            // has cleared callback, clicks return false instead.
            FabAnimListener listener = (FabAnimListener)actionModeCallback.environment;
            return listener.onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final void setSubtitleResource(int resId) {
        String title = this.host.hostContext.getResources().getString(resId);
        this.setSubtitle(title);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.contextView.titleOptional;
    }

    @Override
    public final View getCustomView() {
        WeakReference customViewRef = this.customViewRef;
        if (customViewRef != null) {
            return (View)customViewRef.get();
        }
        return null;
    }

    @Override
    public final StateDispatcher getMenu() {
        return this.menu;
    }

    @Override
    public final void invalidate() {
        // Calls on a mode that is no longer the host's active one are ignored.
        if (this.host.activeMode != this) {
            return;
        }
        StateDispatcher menu = this.menu;
        // The try/finally ensures endUpdate runs even if onPrepareActionMode throws.
        menu.beginUpdate();
        try {
            callback.onPrepareActionMode(this, menu);
        } finally {
            menu.endUpdate();
        }
    }

    @Override
    public final void invalidateMenu(StateDispatcher menu) {
        // callback is null after finish, so a finished mode neither prepares its menu nor
        // refreshes the presenter.
        if (callback != null) {
            this.invalidate();
            androidx.appcompat.widget.ActionMenuPresenter menuHost = this.host.contextView.menuHost;
            if (menuHost != null) {
                menuHost.refresh();
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.host.contextView.setTitle(title);
    }

    @Override
    public final void finish() {
        if (host.activeMode != this) {
            return;
        }
        // While the host defers finishing, it keeps this mode and its callback, and
        // onDestroyActionMode is not called here.
        if (host.deferFinish) {
            host.deferredMode = this;
            host.deferredCallback = callback;
        } else {
            AnimationEndAction actionModeCallback = this.callback;
            actionModeCallback.onDestroyActionMode(this);
        }
        // Clearing the callback makes later clicks return false and makes invalidateMenu a no-op.
        this.callback = null;
        this.host.setModeActive(false);
        ActionBarContextView contextView = this.host.contextView;
        if (contextView.closeButton == null) {
            contextView.ensureCloseButton();
        }
        this.host.actionBar.setHideOnContentScrollEnabled(this.host.hideOnContentScroll);
        // Cleared last, so any repeated finish call fails the activeMode check and returns early.
        this.host.activeMode = null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }
}
