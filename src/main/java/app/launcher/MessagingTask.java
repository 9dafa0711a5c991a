/*
 * Runnable that performs one of two FirebaseMessaging jobs, chosen by kind: 0 runs a guarded sync,
 * and any other value handles the proxy retention setting. For the second job on API 29 and up, it
 * compares the current setting with the cached preference and pushes it through the Rpc registrar.
 * It then calls zXznVJWNrvhGjdFRIUrH6GuYltjN when wtCxso516hA returns true.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class MessagingTask implements Runnable {

    public final FirebaseMessaging messaging;

    public final int kind;

    public MessagingTask(FirebaseMessaging messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    // starts a sync when auto init is on and the current token needs a refresh
    private void syncIfNeeded() {
        FirebaseMessaging messaging = this.messaging;
        if (messaging.zXznVJWNrvhGjdFRIUrH6GuYltjN.xf2OtlPb7R5q()
                && messaging.aad1fKXFcHWy2SBKBMOXpcj(messaging.FJ9lTxq8iznHkRgJEt9B0w())) {
            // The field is checked again while holding the lock on messaging, so the call is
            // skipped if the field was set between the outer test and taking the lock.
            synchronized (messaging) {
                if (!messaging.aad1fKXFcHWy2SBKBMOXpcj) {
                    messaging.oVhSJWSXHOUBUCq5Yx(0L);
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                syncIfNeeded();
                break;
            default:
                FirebaseMessaging messaging = this.messaging;
                Context context = messaging.sbNUJTQ2WdTsKyN7I32schIVaUG;
                InsetsFactory.ensureAvailable(context);
                RegistrationHelper helper = messaging.uEBPBbRY7Di62zKRl;
                boolean proxyRetention = messaging.wtCxso516hA();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences cache = AppHelpers.getPreferences(context);
                    // only push the setting when the stored value is missing or differs
                    if (!cache.contains("proxy_retention") || cache.getBoolean("proxy_retention", false) != proxyRetention) {
                        // registrar must be an Rpc instance; any other type fails this cast.
                        com.google.android.gms.cloudmessaging.Rpc store = (com.google.android.gms.cloudmessaging.Rpc) helper.registrar;
                        // Clients below version 241100000 get an already failed task with
                        // SERVICE_NOT_AVAILABLE instead of a request (Rpc does that check).
                        com.google.android.gms.tasks.Task task = store.setRetainProxiedNotifications(proxyRetention);
                        ProxyRetentionSaver saver = new ProxyRetentionSaver(context, proxyRetention);
                        // Only a success listener is attached, so saver never sees a failed task,
                        // including the SERVICE_NOT_AVAILABLE case.
                        task.addOnSuccessListener(new HandlerFactory2(1), saver::onResult);
                    }
                }
                // wtCxso516hA is queried again here rather than reusing proxyRetention.
                if (messaging.wtCxso516hA()) {
                    messaging.zXznVJWNrvhGjdFRIUrH6GuYltjN();
                }
        }
    }
}
