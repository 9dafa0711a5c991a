/*
 * Adapter that acts as either an ErrorListener or a ConnectionListener, and the role it plays sets
 * what its two Object fields hold. As an error filter, it resends a stored Bundle through a
 * RequestSender. As a connection listener, it removes a Connection from a ServiceManager's list
 * while holding that manager's lock.
 */
package app.launcher;

import android.os.Bundle;

public final class ConnectionEvent implements ErrorListener, ConnectionListener {
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments in swapped order, so the second argument becomes first.
     */
    public ConnectionEvent(Object obj, Object obj2) {
        this.first = obj2;
        this.second = obj;
    }

    public ConnectionEvent(Object obj, Object obj2, boolean z) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public Object filterMessage(Backoff2 task) {
        RequestSender requestSender = (RequestSender) this.first;
        Bundle bundle = (Bundle) this.second;
        requestSender.getClass();
        if (!task.shouldRetry()) {
            return task;
        }
        Bundle bundle2 = (Bundle) task.payload();
        if (bundle2 != null && bundle2.containsKey("google.messenger")) {
            Backoff2 send = requestSender.send(bundle);
            return send.withFallback(InstantExecutor.FALLBACK, CredentialManager.SWITCH_KEY);
        }
        return task;
    }

    @Override
    public void unregister(Backoff2 task) {
        ServiceManager serviceManager = (ServiceManager) this.second;
        Connection connection = (Connection) this.first;
        synchronized (serviceManager.lock) {
            serviceManager.connections.remove(connection);
        }
    }
}
