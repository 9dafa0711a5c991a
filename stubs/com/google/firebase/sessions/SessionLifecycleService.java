// Stand-in for Firebase Sessions (com.google.firebase.sessions): the bound service that keeps one session id for all of the app's processes.
package com.google.firebase.sessions;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Clients bind with their Messenger under "ClientCallbackMessenger" and send FOREGROUNDED or
 * BACKGROUNDED; a new session starts on the first foreground, or on a foreground after more than
 * 30 minutes in the background, and every bound client gets SESSION_UPDATED with the id.
 */
public class SessionLifecycleService extends Service {

    public static final int FOREGROUNDED = 1;
    public static final int BACKGROUNDED = 2;
    public static final int SESSION_UPDATED = 3;
    public static final int CLIENT_BOUND = 4;
    public static final String SESSION_UPDATE_EXTRA = "SessionUpdateExtra";
    /**
     * This stub fixes the timeout at 30 minutes, whereas the library reads the session restart
     * timeout from its settings, which can override that 30-minute default.
     */
    static final long SESSION_TIMEOUT_MS = 30L * 60L * 1000L;

    private HandlerThread thread;
    private Messenger messenger;

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("firebase_session_service_handler");
        thread.start();
        messenger = new Messenger(new SessionHandler(thread.getLooper()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        Messenger client = intent == null ? null : intent.getParcelableExtra("ClientCallbackMessenger");
        if (client != null) {
            Message bound = Message.obtain(null, CLIENT_BOUND);
            bound.replyTo = client;
            try {
                messenger.send(bound);
            } catch (RemoteException e) {
                // the handler lives in this process, so this does not happen
            }
        }
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        thread.quitSafely();
        super.onDestroy();
    }

    static final class SessionHandler extends Handler {

        private final List<Messenger> clients = new ArrayList<>();
        private String sessionId;
        private long backgroundedAt = -1;

        SessionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FOREGROUNDED:
                    long now = System.currentTimeMillis();
                    if (sessionId == null || (backgroundedAt >= 0 && now - backgroundedAt > SESSION_TIMEOUT_MS)) {
                        sessionId = UUID.randomUUID().toString().replace("-", "");
                        for (Messenger client : new ArrayList<>(clients)) {
                            send(client);
                        }
                    }
                    backgroundedAt = -1;
                    break;
                case BACKGROUNDED:
                    backgroundedAt = System.currentTimeMillis();
                    break;
                case CLIENT_BOUND:
                    if (msg.replyTo != null) {
                        clients.add(msg.replyTo);
                        if (sessionId != null) {
                            send(msg.replyTo);
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }

        private void send(Messenger client) {
            Message update = Message.obtain(null, SESSION_UPDATED);
            Bundle data = new Bundle();
            data.putString(SESSION_UPDATE_EXTRA, sessionId);
            update.setData(data);
            try {
                client.send(update);
            } catch (RemoteException deadClient) {
                clients.remove(client);
            }
        }
    }
}
