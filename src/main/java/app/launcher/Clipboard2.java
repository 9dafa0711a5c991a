package app.launcher;

import android.content.Context;

import kotlin.Lazy;

/**
 * HomeActivity's system-services holder (registered as ManagerFactory case 11 from the app
 * context). It also keeps the state of the window-layout watcher that ShortcutLaunchCoroutine runs
 * while the home screen is started: whether the window currently has a display feature (a fold or
 * hinge, StateDispatcher2 case 6), and whether the device is a foldable at all (hingeSensor: a
 * hinge-angle sensor, SwitchProvider case 21), which decides if the watcher starts.
 */
public class Clipboard2 extends SystemServices {
    /** Whether the last window layout had at least one display feature. */
    public boolean hasContent;
    /** Callbacks waiting for a change of hasContent. */
    public final ItemList pending = new ItemList();
    /** The window-layout source the watcher collects from (androidx.window's WindowInfoTracker role). */
    public Object themeHolder;
    /** Boolean: whether the device has a hinge-angle sensor; computed once, on first read. */
    public final Lazy hingeSensor;

    public Clipboard2(Context context) {
        super(context);
        this.themeHolder = androidx.window.layout.WindowInfoTracker.getOrCreate(context);
        this.hingeSensor = LazyFactory.create(1, new SwitchProvider(21, this));
    }
}
