/*
 * Connects a menu to the dialog that shows it. A click runs the menu item at the clicked position
 * through an adapter that is built lazily and cached on the controller. Dismissing the dialog
 * closes the menu through the controller, and closing the menu dismisses the dialog. The menu and
 * back keys are tracked from press to release before both are closed, and every other key goes to
 * the menu's shortcut handling. onClick and onKey read controller, menu and dialog without null
 * checks, so these fields must be set before those callbacks run.
 */
package app.launcher;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.ListMenuPresenter.MenuAdapter;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public PendingState2 controller;
    public StateDispatcher menu;
    public MenuDialog dialog;
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final StateDispatcher menu = this.menu;
        final PendingState2 controller = this.controller;
        // Built only on the first click and stored on the controller, so later clicks reuse the
        // same adapter.
        if (controller.notifier == null) {
            controller.notifier = new MenuAdapter(controller);
        }
        menu.performItemAction(controller.notifier.getItem(n), null, 0);
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Passing true closes the whole menu, not only the current level.
        this.controller.closeMenu(this.menu, true);
    }
    
    @Override
    public final boolean onMenuOpened(final StateDispatcher stateDispatcher) {
        return false;
    }
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        final StateDispatcher menu = this.menu;
        // menu (82) and back (4) keys close the dialog once tracked from down to up
        if (n == 82 || n == 4) {
            // A first press (action 0, repeat count 0) starts tracking and is consumed, so the
            // matching release can be recognised later.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // A release that was not cancelled closes the menu and dialog only if the
                // dispatcher tracked this key from its press, so a release whose press went
                // elsewhere falls through.
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Repeats, untracked releases, other keys, and cases with no window, decor view or
        // dispatcher state all end here.
        return menu.performShortcut(n, keyEvent, 0);
    }
    
    @Override
    public final void onCloseMenu(final StateDispatcher stateDispatcher, final boolean b) {
        // Dismisses when b is true or when the closed menu is this one, so a different menu
        // closing with b false leaves the dialog open.
        if (b || stateDispatcher == this.menu) {
            final MenuDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
