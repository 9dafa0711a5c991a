package app.launcher;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements Flaggable {
    public RemoteBinderProxy(IBinder iBinder, String str, int version) {
        super(iBinder, str, version);
    }
}
