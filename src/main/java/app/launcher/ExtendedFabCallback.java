package app.launcher;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Told when the extended home button has finished hiding (CallbackActionRunner 5, kind 10): the
 * pending change is applied and the button is shown again.
 */
public final class ExtendedFabCallback extends ExtendedFloatingActionButton.OnChangedCallback {
    public final HomeActivity activity;
    public final ThemeViewModel controller;
    public final Function0 update;
    public final CustomExtendedFab fab;
    public final int kind;

    public ExtendedFabCallback(HomeActivity activity, ThemeViewModel controller, Function0 update, CustomExtendedFab fab, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.update = update;
        this.fab = fab;
        this.kind = kind;
    }

    @Override
    public final void onHidden(ExtendedFloatingActionButton button) {
        this.update.invoke();
        this.fab.animateVisibility(0, null);
        this.fab.shown = true;
    }
}
