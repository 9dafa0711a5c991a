/*
 * The single delegate field serves two roles. The no-argument constructor, used by the lazy
 * singleton, stores a ConcurrentHashMap that tracks bound ServiceConnections; the Transliterator
 * constructor makes transliterate2 forward to ICU. When binding, bindServiceInternal refuses
 * components whose package is flagged as stopped and binds UnmanagedConnection instances directly.
 * It records every other connection before binding and removes it if the bind fails or throws.
 * unbindService uses the map to decide whether to unbind the stored connection and drop its entry.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.icu.text.Transliterator;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ServiceBinder implements TextTransliterator {

    public static final Object instanceLock = new Object();

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    public static volatile ServiceBinder instance;

    /**
     * Holds a map from each connection to itself in the binding role, or a Transliterator
     * otherwise. Calling the other role's methods on an instance fails with a ClassCastException.
     */
    public final Object delegate;

    public ServiceBinder() {
        this.delegate = new ConcurrentHashMap();
    }

    public static ServiceBinder getInstance() {
        // Checked once without the lock for the fast path, then again under instanceLock so that
        // only one thread creates the instance.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder serviceBinder = instance;
        Checks.checkNotNull(serviceBinder);
        return serviceBinder;
    }

    public boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // If the target package has FLAG_STOPPED set, this returns false without trying to
                // bind. If the package is not found, execution falls through to a normal bind
                // attempt.
                if ((com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // UnmanagedConnection instances skip the map entirely, so they are never tracked.
        if (serviceConnection instanceof UnmanagedConnection) {
            if (executor == null) {
                executor = null;
            }
            // The Context.bindService overload that takes an executor exists from API 29. Older
            // devices, or a null executor, use the three-argument form.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor, serviceConnection);
        }
        // putIfAbsent keeps the first mapping when the same connection is bound a second time, and
        // the bind is still attempted.
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
        }
        if (executor == null) {
            executor = null;
        }
        try {
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
            // A refused bind removes the entry added above, so a later unbindService treats the
            // connection as untracked.
            if (!bindService) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
            }
            return bindService;
        } catch (Throwable th) {
            // The entry is removed before the exception is rethrown, so a bind that throws leaves
            // no stale mapping.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Uses the context's class name as the caller label and passes no executor, so this path
        // always uses the three-argument bind.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public void unbindService(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        // Unmanaged or untracked connections are unbound directly, and the listed exceptions are
        // swallowed, for example when the connection was never bound.
        if ((serviceConnection instanceof UnmanagedConnection) || !concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            try {
                context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        } finally {
            // The finally block removes the tracking entry even when unbinding throws an exception
            // that is not caught here.
            concurrentHashMap.remove(serviceConnection);
        }
    }

    /**
     * Transliterator role: the map-based binding methods must not be called on instances built
     * here.
     */
    public ServiceBinder(Transliterator transliterator) {
        this.delegate = transliterator;
    }

    @Override // app.launcher.TextTransliterator
    public String transliterate2(String str) {
        return ((Transliterator) this.delegate).transliterate(str);
    }
}
