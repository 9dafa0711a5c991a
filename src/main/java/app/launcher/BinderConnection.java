/*
 * Exposes a BaseBinderProxy built from the given binder, string and int as a RemoteInterface.
 */
package app.launcher;

import android.os.IBinder;

public final class BinderConnection extends BaseBinderProxy implements RemoteInterface {
    public BinderConnection(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
