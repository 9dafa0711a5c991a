/*
 * Logs session events through the Google data transport library, sending each one as JSON on the
 * FIREBASE_APPQUALITY_SESSION channel.
 */
package app.launcher;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class SessionLogger {
    public final com.google.firebase.inject.Provider transportProvider;

    public SessionLogger(com.google.firebase.inject.Provider<TransportFactory> transportFactory) {
        this.transportProvider = transportFactory;
    }

    /**
     * The TransportFactory is fetched from the provider and a transport is created on every call,
     * not cached between calls.
     */
    public final void logSession(SessionEvent sessionEvent) {
        ((TransportFactory) this.transportProvider.get()).create("FIREBASE_APPQUALITY_SESSION", new Encoding("json"), new EventOptions(9, this)).send(new Event5(sessionEvent, NDywAhzvCGi0iP2VP8750OEfp.DEFAULT, null), new SwitchableHelper(21));
    }
}
