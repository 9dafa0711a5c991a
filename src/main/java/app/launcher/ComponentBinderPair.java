/*
 * Holds an Android ComponentName together with an IBinder, both in public final fields that are
 * set once in the constructor.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinderPair {
    public final ComponentName componentName;
    public final IBinder binder;
    public ComponentBinderPair(ComponentName componentName, IBinder iBinder) {
        this.componentName = componentName;
        this.binder = iBinder;
    }
}
