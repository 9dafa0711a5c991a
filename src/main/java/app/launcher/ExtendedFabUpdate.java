package app.launcher;

import dralalio.launcher.screen.CustomExtendedFab;

import kotlin.jvm.functions.Function0;

/**
 * An extended home button change applied while the button is out of sight (CallbackActionRunner
 * 5); kind 1 puts the new label and the controller's current icon on it.
 */
public final class ExtendedFabUpdate implements Function0 {
    public final CustomExtendedFab fab;
    public final ThemeViewModel controller;
    public final CharSequence label;
    public final StatusValue config;
    public final int kind;

    public ExtendedFabUpdate(CustomExtendedFab fab, ThemeViewModel controller, CharSequence label, StatusValue config, int kind) {
        this.fab = fab;
        this.controller = controller;
        this.label = label;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.fab.setText(this.label);
                this.fab.setIcon(this.controller.drawable);
                return kotlin.Unit.INSTANCE;
        }
    }
}
