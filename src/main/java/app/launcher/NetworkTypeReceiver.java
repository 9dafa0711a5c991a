package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The connectivity receiver SwitchRunnable kind 6 registers for a network-type listener (media3's
 * NetworkTypeObserver receiver role): each broadcast runs SwitchRunnable kind 7, which reads the
 * current network type and reports it to the listener, on the listener's executor.
 */
public final class NetworkTypeReceiver extends BroadcastReceiver {
    public final int kind;
    public final ProbeListener listener;

    public NetworkTypeReceiver(int kind, ProbeListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.executor.execute(new SwitchRunnable(7, this, context));
    }
}
