package app.launcher;

import java.util.concurrent.Executor;

/**
 * What PlatformCompat.probeTelephonyCallback reports to (media3's NetworkTypeObserver role): the
 * executor the telephony callback runs on, and the network type it settles on (onError(5), plain
 * 4G, when the probe itself fails; 10, 5G non-standalone, or 5 from the display info otherwise).
 */
public abstract class ProbeListener {
    public final Executor executor;

    protected ProbeListener(Executor executor) {
        this.executor = executor;
    }

    /** Takes the network type the probe found (a media3 C.NETWORK_TYPE_* value). */
    public abstract void onError(int networkType);
}
