package app.launcher;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzlp;

/**
 * An event handed to the measurement service, run later on its scheduler (kind 11: the copy of
 * play-services-measurement's zzlb): the event is built under origin "auto" at the service clock's
 * time and logged for its app id.
 */
public final class DeferredEventTask implements Runnable {
    public final int kind;
    public final ProxyHandler handler;
    public final String appId;
    public final String name;
    public final Bundle params;

    public DeferredEventTask(ProxyHandler handler, String appId, String name, Bundle params, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                zzlh host = (zzlh) handler.target;
                zzlp events = host.zzv();
                long now = host.zzax().currentTimeMillis();
                zzau event = LibraryInternals.call(events, zzlp.class, "zzz",
                        new Class<?>[]{String.class, String.class, Bundle.class, String.class, long.class, boolean.class, boolean.class},
                        appId, name, params, "auto", now, false, true);
                LibraryInternals.call(host, zzlh.class, "zzF", new Class<?>[]{zzau.class, String.class},
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(event), appId);
            }
        }
    }
}
