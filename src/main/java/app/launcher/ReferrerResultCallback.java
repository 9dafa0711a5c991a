package app.launcher;

import dralalio.launcher.play_store.ReferrerException;

/** Where an install-referrer request's failure goes, and whether a lost connection is worth retrying. */
public interface ReferrerResultCallback {
    boolean shouldRetry();

    void onError(ReferrerException error);
}
