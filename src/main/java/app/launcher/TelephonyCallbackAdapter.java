package app.launcher;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * The telephony callback PlatformCompat.probeTelephonyCallback registers (API 31) to tell 5G
 * non-standalone from plain 4G: an override network type of 3, 4 or 5 (LTE advanced pro, NR NSA,
 * NR advanced) reports 10 to the listener, any other 5.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ProbeListener listener;

    public TelephonyCallbackAdapter(ProbeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        this.listener.onError(is5gNsa ? 10 : 5);
    }
}
