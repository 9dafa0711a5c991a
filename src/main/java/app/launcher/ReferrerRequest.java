package app.launcher;

/** An analytics client's request for the install referrer (MultiServiceConnection kind 3 is its connection). */
public final class ReferrerRequest {
    public final ReferrerClient client;

    public ReferrerRequest(ReferrerClient client) {
        this.client = client;
    }
}
