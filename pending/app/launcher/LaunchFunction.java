/*
 * Turns a four-argument callback into a launch of an EditorActionTask for the owning
 * IconEditorScreen. The constructor fixes the screen and a mode, and invoke uses the mode only to
 * pick the task's last argument. The four arguments are cast but not otherwise used.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import android.os.Bundle;
import android.view.View;

public final class LaunchFunction implements Function4 {

    public LaunchFunction(IconEditorScreen iconEditorScreen, int by) {
        this.mode = by;
        this.owner = iconEditorScreen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Each cast throws ClassCastException if the caller passes another type, even though the
        // values are never read afterwards.
        IconResolver iconResolver = (IconResolver) first;
        View view = (View) second;
        EventHandler eventHandler = (EventHandler) third;
        Bundle bundle = (Bundle) fourth;
        // Mode 0 passes 0 to EditorActionTask and every other mode passes 1. Either way the job
        // goes through JobLauncher with flag 3 and returns Unit.
        switch (this.mode) {
            case 0: {
                IconEditorScreen iconEditorScreen = this.owner;
                BindingHolder binding = iconEditorScreen.binding;
                if (binding == null) {
                    binding = null;
                }
                // The screen's binding, which may be null, goes in as the launch's first argument.
                CoroutineLauncher.launch(binding, null, 0, new EditorActionTask(iconEditorScreen, null, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                IconEditorScreen iconEditorScreen = this.owner;
                BindingHolder binding = iconEditorScreen.binding;
                if (binding == null) {
                    binding = null;
                }
                CoroutineLauncher.launch(binding, null, 0, new EditorActionTask(iconEditorScreen, null, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Any value other than 0 acts like 1.
     */
    public final int mode;
    public final IconEditorScreen owner;
}
