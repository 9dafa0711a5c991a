/*
 * Adds the Flaggable marker to BaseBinderProxy, passing binder, string and version straight
 * through.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseBinderProxy implements Flaggable {
    public RemoteBinderProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }
}
