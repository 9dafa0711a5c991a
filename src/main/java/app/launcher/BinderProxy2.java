/*
 * Exposes the remote IBinder held in mRemote as a NotificationSideChannel.
 */
package app.launcher;

import android.os.IBinder;

public final class BinderProxy2 implements NotificationSideChannel {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }
}
