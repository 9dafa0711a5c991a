// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): token state of this app; a token comes only from Google Play services, which this stand-in asks for by package.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.launcher.MessagingStore;
import app.launcher.RegistrationHelper;

public class FirebaseMessaging {

    static final String PREFS = "com.google.firebase.messaging";
    static final String KEY_TOKEN = "token";
    static final String GMS_PACKAGE = "com.google.android.gms";

    /** Token store shared by all instances, as in the library; the app's messaging code reads it. */
    public static MessagingStore R4WAfSiLe8we23focGmi9E5eo;
    private static FirebaseMessaging instance;

    public final Context sbNUJTQ2WdTsKyN7I32schIVaUG;
    public final AutoInit zXznVJWNrvhGjdFRIUrH6GuYltjN;
    /** The app's registration channel to Play services, when one is set up. */
    public RegistrationHelper uEBPBbRY7Di62zKRl;
    /** True while a token sync is scheduled or running. */
    public boolean aad1fKXFcHWy2SBKBMOXpcj;
    private final ScheduledExecutorService syncExecutor = Executors.newSingleThreadScheduledExecutor();

    FirebaseMessaging(Context context) {
        this.sbNUJTQ2WdTsKyN7I32schIVaUG = context.getApplicationContext();
        this.zXznVJWNrvhGjdFRIUrH6GuYltjN = new AutoInit();
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return sbNUJTQ2WdTsKyN7I32schIVaUG.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private Bundle metaData() {
        try {
            ApplicationInfo info = sbNUJTQ2WdTsKyN7I32schIVaUG.getPackageManager().getApplicationInfo(
                    sbNUJTQ2WdTsKyN7I32schIVaUG.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }

    /** The stored token, without starting a sync; null when none was ever issued. */
    public String FJ9lTxq8iznHkRgJEt9B0w() {
        return prefs().getString(KEY_TOKEN, null);
    }

    /** Whether the given token has to be fetched again. */
    public boolean aad1fKXFcHWy2SBKBMOXpcj(String token) {
        return token == null || token.isEmpty();
    }

    /** Schedules a token sync after the given delay. */
    public synchronized void oVhSJWSXHOUBUCq5Yx(long delaySeconds) {
        aad1fKXFcHWy2SBKBMOXpcj = true;
        syncExecutor.schedule(this::sync, delaySeconds, TimeUnit.SECONDS);
    }

    /** A token is issued by Google Play services only; without it the sync ends with none. */
    void sync() {
        try {
            sbNUJTQ2WdTsKyN7I32schIVaUG.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException serviceNotAvailable) {
            prefs().edit().remove(KEY_TOKEN).apply();
        } finally {
            synchronized (this) {
                aad1fKXFcHWy2SBKBMOXpcj = false;
            }
        }
    }

    /** Whether notifications that Play services proxied for this app are kept (manifest setting). */
    public boolean wtCxso516hA() {
        return metaData().getBoolean("firebase_messaging_notification_delegation_enabled", false);
    }

    /** Starts a sync when auto-init is on and the stored token needs one. */
    public void zXznVJWNrvhGjdFRIUrH6GuYltjN() {
        if (zXznVJWNrvhGjdFRIUrH6GuYltjN.xf2OtlPb7R5q() && aad1fKXFcHWy2SBKBMOXpcj(FJ9lTxq8iznHkRgJEt9B0w())) {
            synchronized (this) {
                if (!aad1fKXFcHWy2SBKBMOXpcj) {
                    oVhSJWSXHOUBUCq5Yx(0L);
                }
            }
        }
    }

    /** Auto-init: the stored choice, else the manifest's, else on. */
    public class AutoInit {

        public boolean xf2OtlPb7R5q() {
            SharedPreferences prefs = prefs();
            if (prefs.contains("auto_init")) {
                return prefs.getBoolean("auto_init", true);
            }
            return metaData().getBoolean("firebase_messaging_auto_init_enabled", true);
        }
    }
}
