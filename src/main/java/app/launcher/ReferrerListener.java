package app.launcher;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * An install-referrer client's listener that hands a lost connection to its result callback
 * (MultiServiceConnection kind 0's disconnect).
 */
public abstract class ReferrerListener implements InstallReferrerStateListener {
    public final ReferrerResultCallback target;

    public ReferrerListener(ReferrerResultCallback target) {
        this.target = target;
    }
}
