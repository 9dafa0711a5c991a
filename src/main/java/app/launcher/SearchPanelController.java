package app.launcher;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The home screen's search panel. HomeActivity resolves it from its scope, attaches itself in
 * onCreate, joins its listeners and leaves them in onDestroy; while the auto-hide preference is
 * on, whether the panel is open (openState) decides the window layout mode.
 */
public class SearchPanelController {
    /** Those told about the panel, the home activity among them. */
    public final ArrayList listeners = new ArrayList<>(1);
    /** Boolean: whether the panel is open. */
    public Object openState = Boolean.FALSE;
    public WeakReference<Activity> activity;

    /** Binds the panel to the activity showing it; only a weak reference is kept. */
    public void attach(Object activity) {
        this.activity = new WeakReference<>((Activity) activity);
    }
}
