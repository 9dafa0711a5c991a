package app.launcher;

/**
 * Purchase screen state after a failed request: payload true means the server answered with an
 * error, false that there was no network.
 */
public final class NetworkState extends ViewState {
    public final boolean payload;

    public NetworkState(boolean payload) {
        this.payload = payload;
    }
}
