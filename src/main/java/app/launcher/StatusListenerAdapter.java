/*
 * Forwards request status updates to a waiter: each onStatus first stores the load state in slot 0
 * of the shared array, then signals the waiter so it can read it.
 */
package app.launcher;

import org.chromium.net.UrlRequest;

public final class StatusListenerAdapter extends UrlRequest.StatusListener {
    public final int[] statusHolder;
    public final StatusWaiter listener;

    public StatusListenerAdapter(int[] statusHolder, StatusWaiter listener) {
        this.statusHolder = statusHolder;
        this.listener = listener;
    }

    @Override
    public void onStatus(int loadState) {
        this.statusHolder[0] = loadState;
        this.listener.signal();
    }
}
