package app.launcher;

/** Sends a one-way notice to a remote service. */
public interface RemoteNotifier {
    void notifyRemote();
}
