package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function0;

/**
 * A home button change applied while the button is out of sight (CallbackActionRunner 5); kind 9
 * puts the controller's current icon on the round button.
 */
public final class FabUpdate implements Function0 {
    public final int kind;
    public final FloatingActionButton button;
    public final ThemeViewModel controller;

    public FabUpdate(int kind, FloatingActionButton button, ThemeViewModel controller) {
        this.kind = kind;
        this.button = button;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.button.setImageDrawable(this.controller.drawable);
                return kotlin.Unit.INSTANCE;
        }
    }
}
