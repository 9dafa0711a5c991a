package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dralalio.launcher.ui.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Told when the round home button has finished hiding (CallbackActionRunner 5, kind 18): the
 * pending change is applied and the button comes back.
 */
public final class FabVisibilityCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final HomeActivity activity;
    public final ThemeViewModel controller;
    public final Function0 update;
    public final int kind;

    public FabVisibilityCallback(HomeActivity activity, ThemeViewModel controller, Function0 update, int kind) {
        this.activity = activity;
        this.controller = controller;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public final void onHidden(FloatingActionButton button) {
        this.update.invoke();
        button.show();
    }
}
