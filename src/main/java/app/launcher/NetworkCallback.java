/*
 * Waits for a network to become available and then resumes a suspended coroutine. The callback
 * unregisters itself on the first onAvailable, and the resumed flag ensures the continuation is
 * resumed at most once. The resume runs on the given Looper's thread, or directly on the calling
 * thread when no Looper was supplied.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class NetworkCallback extends ConnectivityManager.NetworkCallback {

    public final Looper looper;
    /**
     * Guards against resuming the continuation twice if onAvailable fires again before
     * unregistration takes effect.
     */
    public boolean resumed;

    public final Lifecycle lifecycle;

    public final CancellableContinuation<? super Unit> continuation;

    public NetworkCallback(Lifecycle connectivityManager, Looper looper, CancellableContinuation<? super Unit> continuation) {
        this.lifecycle = connectivityManager;
        this.looper = looper;
        this.continuation = continuation;
    }

    @Override
    public final void onAvailable(Network network) {
        // Unregisters before checking the flag, so every call removes this callback from the
        // connectivity manager.
        this.lifecycle.getConnectivityManager().unregisterNetworkCallback(this);
        if (this.resumed) {
            return;
        }
        this.resumed = true;
        final CancellableContinuation<? super Unit> callback3 = this.continuation;
        Looper looper = this.looper;
        // With no Looper, the resume happens on whichever thread the system uses for callbacks.
        if (looper == null) {
            callback3.resumeWith(Unit.INSTANCE);
        } else {
            new Handler(looper).post(new Runnable() {
                @Override
                public final void run() {
                    callback3.resumeWith(Unit.INSTANCE);
                }
            });
        }
    }
}
